/*
 * A read-only view of every other slot of an array, starting at offset. Element i is at 2*i +
 * offset; for [k0, v0, k1, v1] with offset 1 and size 2, the view gives v0 and v1.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

/** Every other element of an array, from offset on: the keys or the values of a flat map. */
public final class AlternatingElementList<E> extends FrozenCollection<E> {
    public final Object[] alternating;
    public final int offset;
    public final int size;

    public AlternatingElementList(Object[] alternating, int offset, int size) {
        // The array is kept, not copied, so later writes to it show through the view.
        this.alternating = alternating;
        this.offset = offset;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        // The bounds come from size, not the array's length, so an index at or past size throws
        // even when the array has more slots.
        Preconditions.checkElementIndex(index, size);
        return (E) alternating[2 * index + offset];
    }

    @Override
    public Iterator<E> iterator() {
        // The iterator comes from an AbstractList that delegates to get, so iteration uses the
        // same index arithmetic and bounds check.
        return new AbstractList<E>() {
            @Override
            public E get(int index) {
                return AlternatingElementList.this.get(index);
            }

            @Override
            public int size() {
                return size;
            }
        }.iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
