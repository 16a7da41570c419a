package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values view of an {@link ArrayBackedHashMap}; changes write through to the map. */
public final class MapValues extends AbstractCollection {
    private final ArrayBackedHashMap map;

    public MapValues(ArrayBackedHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.valueIterator();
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
