package unnamed;

/** A compact map kept in arrays; the work is androidx's SimpleArrayMap. */
public class IndexedMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
