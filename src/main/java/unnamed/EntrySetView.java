/*
 * A read-only entry set over the packed array of a FrozenMap. The entries are built as they are
 * iterated, and membership is checked through the map itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** The entry set of a FrozenMap whose keys and values alternate in one array. */
public final class EntrySetView<K, V> extends FrozenSet<Map.Entry<K, V>> {
    public final FrozenMap<K, V> map;
    public final Object[] alternatingKeysAndValues;
    /**
     * 0 means keys sit at even slots and values at odd slots; 1 swaps them.
     */
    public final int keyOffset;
    public final int size;

    public EntrySetView(FrozenMap<K, V> map, Object[] alternatingKeysAndValues, int keyOffset, int size) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // An AbstractList view supplies the iterator, and that view does not support remove.
        return new AbstractList<Map.Entry<K, V>>() {
            @SuppressWarnings("unchecked")
            @Override
            public Map.Entry<K, V> get(int index) {
                // For index 2 with keyOffset 0, the key is at slot 4; with keyOffset 1, it is at
                // slot 5.
                K key = (K) alternatingKeysAndValues[2 * index + keyOffset];
                // keyOffset ^ 1 picks the other slot of the pair: for index 2 with keyOffset 0,
                // the value is at slot 5.
                V value = (V) alternatingKeysAndValues[2 * index + (keyOffset ^ 1)];
                // A new immutable entry is made on every get, so setValue on it fails.
                return new AbstractMap.SimpleImmutableEntry<K, V>(key, value);
            }

            @Override
            public int size() {
                return size;
            }
        }.iterator();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        // The lookup goes through the map, not a scan of the array. An entry whose value is null,
        // or whose key is absent, gives false.
        Object value = map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public int size() {
        return size;
    }
}
