/*
 * Presents a window of a parent list, offset elements in and length elements long, without
 * copying. Reads and internal array bounds are shifted by offset into the parent. A sublist of
 * this view is taken from the parent directly rather than from this view.
 */
package unnamed;

import java.util.List;

public final class ImmutableSubList extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayStart() {
        return parent.internalArrayStart() + offset;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // For example, with offset 2, length 3 and a parent starting at array index 0, the view
        // covers array indexes 2 up to 5.
        return parent.internalArrayStart() + offset + length;
    }

    @Override
    public final boolean isPartialView() {
        // Always true, because the view shares the parent's array, which extends beyond its own
        // range.
        return true;
    }

    @Override
    public final ImmutableList subListUnchecked(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length before being shifted into parent indexes.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
        int offs = offset;
        return (ImmutableList) parent.subList(fromIndex + offs, toIndex + offs);
    }

    @Override
    public final Object get(final int index) {
        // Checking against length rather than the parent's size keeps elements outside the window
        // unreachable.
        Preconditions.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListUnchecked(fromIndex, toIndex);
    }
}
