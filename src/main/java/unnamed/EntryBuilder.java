package unnamed;

/**
 * The entries gathered for an immutable map, keys and values alternating in one array; the array
 * is handed to the map once entriesUsedExclusively is set.
 */
public final class EntryBuilder<K, V> {
    public Object[] entries;
    public int size;
    public boolean entriesUsedExclusively;

    public EntryBuilder(int initialCapacity) {
        this.entries = new Object[2 * initialCapacity];
        this.size = 0;
        this.entriesUsedExclusively = false;
    }
}
