package unnamed;

/** Iterates the values of an {@link ArrayBackedHashMap} held in its arrays. */
public final class MapValueIterator<V> extends HashIterator<V> {
    public MapValueIterator(ArrayBackedHashMap map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V output(int index) {
        return (V) map.values[index];
    }
}
