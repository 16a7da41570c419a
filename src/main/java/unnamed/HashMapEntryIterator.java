package unnamed;

import java.util.Map;

/** Iterates the entries of an {@link ArrayBackedHashMap} held in its arrays, as live entry views. */
public final class HashMapEntryIterator<K, V> extends HashIterator<Map.Entry<K, V>> {
    public HashMapEntryIterator(ArrayBackedHashMap map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<K, V> output(int index) {
        return new MapEntryView(map, index);
    }
}
