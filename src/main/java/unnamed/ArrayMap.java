package unnamed;

/** An IndexedMap under the name the flag-source cache uses. */
public class ArrayMap<K, V> extends IndexedMap<K, V> {
}
