/*
 * Immutable generic pair of two values, possibly null, with equality and hashing based on both
 * members.
 */
package unnamed;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also accepts subclasses, and the raw cast means pairs with different
        // type arguments can still compare equal.
        if (!(o instanceof Pair2)) {
            return false;
        } else {
            Pair2 p = (Pair2) o;
            return ObjectUtils.equal(p.first, this.first) && ObjectUtils.equal(p.second, this.second);
        }
    }

    @Override
    public int hashCode() {
        F f = this.first;
        // A null member adds a hash of zero, so a pair of two nulls hashes to 0.
        int firstHash = f == null ? 0 : f.hashCode();
        S s = this.second;
        // XOR makes the hash order-independent: first hash 5 and second hash 3 give 6, and the
        // swapped pair also gives 6.
        return firstHash ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{"
                + this.first + " " + this.second + "}";
    }
}
