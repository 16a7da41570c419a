package unnamed;

import androidx.collection.SimpleArrayMap;

/** An array map read by index, AndroidX's SimpleArrayMap. */
public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
}
