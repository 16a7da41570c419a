package unnamed;

/** An IndexedMap; the flag-source cache holds its maps as this type. */
public class ArrayMap<K, V> extends IndexedMap<K, V> {
}
