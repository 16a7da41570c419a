/*
 * Finds values by scanning key/value pairs laid flat in one array, and its entry, key and value
 * views read that same array.
 */
package unnamed;

import java.util.Map;

/** A read-only map whose keys and values alternate in one array, searched in order. */
public final class ArrayBackedMap<K, V> extends ReadOnlyMap<K, V> {
    public static final ArrayBackedMap<Object, Object> EMPTY = new ArrayBackedMap<>(new Object[0], 0);

    /**
     * Key i sits at 2·i and its value at 2·i+1; only the first 2·size slots are ever read.
     */
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public ArrayBackedMap(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // The first matching pair wins; with size 3, a key at slot 4 returns slot 5, and a miss
        // yields null.
        for (int i = 0; i < size; i++) {
            if (alternatingKeysAndValues[2 * i].equals(key)) {
                return (V) alternatingKeysAndValues[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public FrozenSet<Map.Entry<K, V>> createEntrySet() {
        return new EntrySetView<>(this, alternatingKeysAndValues, 0, size);
    }

    @Override
    public FrozenSet<K> createKeySet() {
        return new KeySetView<>(this, new AlternatingElementList<K>(alternatingKeysAndValues, 0, size));
    }

    @Override
    public FrozenCollection<V> createValues() {
        // Offset 1 picks out the values, as offset 0 picks out the keys above.
        return new AlternatingElementList<V>(alternatingKeysAndValues, 1, size);
    }
}
