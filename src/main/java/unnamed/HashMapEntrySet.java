package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entry set view of an {@link ArrayBackedHashMap}; changes write through to the map. */
public final class HashMapEntrySet extends AbstractSet {
    private final ArrayBackedHashMap map;

    public HashMapEntrySet(ArrayBackedHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.entryIterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }
}
