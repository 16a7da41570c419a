package unnamed;

import androidx.collection.LongSparseArray;

/** AndroidX's LongSparseArray. */
public class LongKeyMap<V> extends LongSparseArray<V> {
}
