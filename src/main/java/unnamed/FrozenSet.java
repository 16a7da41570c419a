/*
 * Gives read-only sets the Set contract's equals and hashCode, and a helper for sizing their hash
 * tables.
 */
package unnamed;

import java.util.Set;

/** A set that cannot be changed. */
public abstract class FrozenSet<E> extends FrozenCollection<E> implements Set<E> {
    /** Power-of-two hash table size for setSize elements, kept at most 70% full. */
    public static int chooseTableSize(int setSize) {
        // Sizes below 2 count as 2; for 5 elements, highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6
        // is at least 5, so 8 is kept; for 6 elements, 5.6 < 6, so it doubles to 16.
        setSize = Math.max(setSize, 2);
        // For sizes at or above the threshold, the result is capped at 1 << 30, the largest power
        // of two an int can hold.
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        return 1 << 30;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) o;
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the element hashes, with null as 0, as Set requires, so equal
        // sets from any implementation hash the same.
        int h = 0;
        for (E e : this) {
            h += e == null ? 0 : e.hashCode();
        }
        return h;
    }
}
