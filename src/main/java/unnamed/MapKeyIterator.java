package unnamed;

/** Iterates the keys of an {@link ArrayBackedHashMap} held in its arrays. */
public final class MapKeyIterator<K> extends HashIterator<K> {
    public MapKeyIterator(ArrayBackedHashMap map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K output(int index) {
        return (K) map.keys[index];
    }
}
