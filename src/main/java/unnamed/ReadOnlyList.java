/*
 * Exposes the first length slots of an array as an unmodifiable random-access list. The array is
 * shared, not copied, so later writes to those slots show through. Mutating methods are inherited
 * from AbstractList, and the iterator refuses remove through ReadOnlyIterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

/** An unmodifiable list over the first length elements of an array. */
public final class ReadOnlyList<E> extends AbstractList<E> implements RandomAccess {
    public final Object[] array;
    public final int length;

    public ReadOnlyList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public static <E> ReadOnlyList<E> fromArray(Object[] array, int length) {
        return new ReadOnlyList<E>(array, length);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        // The index is checked against length rather than array.length, so slots past the prefix
        // stay out of reach.
        Preconditions.checkElementIndex(index, length);
        return (E) array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Iterator<E> iterator() {
        return new ReadOnlyIterator<E>() {
            int next;

            @Override
            public boolean hasNext() {
                return next < length;
            }

            @Override
            public E next() {
                if (next >= length) {
                    throw new java.util.NoSuchElementException();
                }
                // Each element is read through get, so it gets the same bounds check as direct
                // access.
                return get(next++);
            }
        };
    }
}
