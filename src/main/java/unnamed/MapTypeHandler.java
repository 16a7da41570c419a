/*
 * Adapts MapField values to a generic type-handler interface: it casts them to maps, reports and
 * sets immutability, merges one map into another, and creates empty maps from the default
 * instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapTypeHandler implements TypeHandler {
    @Override
    public final int encodedSize(int number, Object map, Object entry) {
        MapEntryLite entryLite = (MapEntryLite) entry;
        // An empty map contributes zero encoded bytes.
        if (((MapField) map).isEmpty()) {
            return 0;
        }
        Iterator<?> i = ((MapField) map).entrySet().iterator();
        if (i.hasNext()) {
            Map.Entry entry1 = (Map.Entry) i.next();
            entry1.getKey();
            entry1.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final Map<?, ?> asMap(Object map) {
        return (MapField) map;
    }

    @Override
    public final Object makeImmutable(Object map) {
        ((MapField) map).makeImmutable();
        return map;
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((MapField) map).isMutable();
    }

    @Override
    public final Object merge(Object map, Object otherMap) {
        MapField map2 = (MapField) map;
        MapField otherMap2 = (MapField) otherMap;
        // When the source is empty nothing is copied and the original target is returned
        // unchanged.
        if (!otherMap2.isEmpty()) {
            // An immutable target is copied before merging, so callers must use the returned map
            // rather than the one they passed in.
            if (!map2.isMutable()) {
                map2 = map2.copy();
            }
            map2.mergeFrom(otherMap2);
        }
        return map2;
    }

    @Override
    public final Map<?, ?> asMapView(Object map) {
        return (MapField) map;
    }

    @Override
    public final MapEntryDefault<?, ?> toMapEntry(Object map) {
        MapEntryLite entryLite = (MapEntryLite) map;
        throw new NoSuchMethodError();
    }

    @Override
    public final Object newEmptyMap(Object source) {
        // Each call copies the default instance, giving a separate map instead of the shared
        // default.
        return MapField.getDefaultInstance().copy();
    }
}
