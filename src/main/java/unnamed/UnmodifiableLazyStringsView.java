/*
 * Wraps a LazyStringList so get, size, getRaw and getUnderlyingList read straight through to it
 * while addByteString throws; AbstractList's own add, set and remove also throw, since they are
 * not overridden here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a lazy string list: reads go through to it, changes are refused. */
public final class UnmodifiableLazyStringsView extends AbstractList implements LazyStringsView, RandomAccess {
    private final LazyStringList list;

    public UnmodifiableLazyStringsView(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> getUnderlyingList() {
        return list.getUnderlyingList();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void addByteString(ByteSequence element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringsView getUnmodifiableView() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public SliceableList mutableCopyWithCapacity(int capacity) {
        // Hands the request to the wrapped list; this view adds no restriction to what comes back.
        return list.mutableCopyWithCapacity(capacity);
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    /**
     * Nothing to do: the view holds no data of its own to compact.
     */
    @Override
    public void compact() {
    }
}
