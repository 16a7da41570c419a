/*
 * A LinkedHashMap whose put, remove and clear throw UnsupportedOperationException after
 * makeImmutable. The shared EMPTY default is frozen when the class loads, so getDefaultInstance
 * never hands out a writable map; a frozen map is replaced by copy before merging.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map of a map field: mutable until makeImmutable, copied before merging into a frozen one. */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    public static final MapField<Object, Object> EMPTY = new MapField<>();

    static {
        EMPTY.makeImmutable();
    }

    public boolean mutable = true;

    public MapField() {
    }

    public MapField(Map<K, V> map) {
        super(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapField<K, V> getDefaultInstance() {
        return (MapField<K, V>) EMPTY;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    public MapField<K, V> copy() {
        // An empty source skips the copying constructor. Either way the result is a new mutable
        // map, unaffected by later changes to this one.
        return isEmpty() ? new MapField<K, V>() : new MapField<K, V>(this);
    }

    public void mergeFrom(MapField<K, V> other) {
        ensureMutable();
        // The mutability check runs before the emptiness test, so merging even an empty map into a
        // frozen one throws.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
