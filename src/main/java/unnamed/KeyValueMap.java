package unnamed;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap. */
public class KeyValueMap<K, V> extends ArrayMap<K, V> {
}
