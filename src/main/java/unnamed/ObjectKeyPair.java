/*
 * Pairs a key object with a MethodSubscription, plus a volatile active flag that starts true and
 * can be read across threads without locking. Equality uses key identity and binding equality. The
 * hash adds key.hashCode to binding.signature.hashCode, and active takes no part in either.
 */
package unnamed;

public final class ObjectKeyPair {
    public final Object key;
    public final MethodSubscription binding;

    public volatile boolean active;

    public ObjectKeyPair(Object key, MethodSubscription binding) {
        this.key = key;
        this.binding = binding;
        this.active = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKeyPair) {
            ObjectKeyPair that = (ObjectKeyPair) o;
            return this.key == that.key && this.binding.equals(that.binding);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode() + binding.signature.hashCode();
    }
}
