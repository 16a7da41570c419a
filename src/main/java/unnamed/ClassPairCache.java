package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.collection.ArrayMap;

/**
 * A cache of class lists keyed by a pair of classes.
 * <p>
 * Instances of this class are thread-safe.
 * </p>
 */
public
class ClassPairCache {
    // A single key instance is reused for lookups to avoid allocating one per call
    public final AtomicReference<ClassPairKey> reusableKey = new AtomicReference<ClassPairKey>();
    /**
     * All access to this map is guarded by synchronizing on the map.
     */
    public final ArrayMap<ClassPairKey, List<Class<?>>> cache = new ArrayMap<ClassPairKey, List<Class<?>>>();

    /**
     * Returns the cached list for the given pair of classes, or null if none is cached.
     */
    public
    List<Class<?>> get(Class<?> dataClass, Class<?> resourceClass) {
        // Taking the key and leaving null gives this call sole use of it. Concurrent callers see
        // null and allocate their own key.
        ClassPairKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new ClassPairKey(dataClass, resourceClass);
        }
        else {
            key.update(dataClass, resourceClass);
        }
        final List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key is handed back only after the lookup, so it is never changed while another
        // thread is using it.
        reusableKey.set(key);
        return result;
    }

    /**
     * Stores the list for the given pair of classes.
     */
    public
    void put(Class<?> dataClass, Class<?> resourceClass, List<Class<?>> resourceClasses) {
        synchronized (cache) {
            // A new key is stored because the shared lookup key is changed on later calls.
            cache.put(new ClassPairKey(dataClass, resourceClass), resourceClasses);
        }
    }
}
