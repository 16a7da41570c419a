/*
 * Makes a read-only map whose entry, key and value views come from subclass factory methods. Each
 * view is created on first request and cached in its field, and every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A map that cannot be changed; its views are made once by the create methods. */
public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {
    /**
     * These caches are transient, so they are not serialized; after deserialization they are null
     * and get rebuilt on the next call.
     */
    public transient FrozenSet<Map.Entry<K, V>> entrySet;
    public transient FrozenSet<K> keySet;
    public transient FrozenCollection<V> values;

    public abstract FrozenSet<Map.Entry<K, V>> createEntrySet();

    public abstract FrozenSet<K> createKeySet();

    public abstract FrozenCollection<V> createValues();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Creates the view lazily, so a map whose views are never asked for never builds them;
        // later calls return the same object.
        if (entrySet == null) {
            entrySet = createEntrySet();
        }
        return entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (keySet == null) {
            keySet = createKeySet();
        }
        return keySet;
    }

    @Override
    public Collection<V> values() {
        if (values == null) {
            values = createValues();
        }
        return values;
    }

    @Override
    public final V put(K key, V value) {
        // Final so subclasses cannot make the map writable.
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
