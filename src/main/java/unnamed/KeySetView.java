/*
 * A read-only key set over a FrozenMap: iteration walks the key list, while membership and size
 * come from the map itself.
 */
package unnamed;

import java.util.Iterator;

/** The key set of a FrozenMap, over its list of keys. */
public final class KeySetView<K> extends FrozenSet<K> {
    public final FrozenMap<K, ?> map;
    public final AlternatingElementList<K> keys;

    public KeySetView(FrozenMap<K, ?> map, AlternatingElementList<K> keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object o) {
        // A key counts as present only when the map's lookup gives a non-null value.
        return map.get(o) != null;
    }

    @Override
    public int size() {
        return map.size();
    }
}
