/*
 * Operations the message runtime calls on a map field's value, passed as Object: sizing, views,
 * merging, freezing, entry defaults and empty copies.
 */
package unnamed;

import java.util.Map;

/** How the message runtime handles map fields. */
public interface TypeHandler {
    int encodedSize(int number, Object map, Object entry);

    Map<?, ?> asMap(Object map);

    Object makeImmutable(Object map);

    boolean isImmutable(Object map);

    Object merge(Object map, Object otherMap);

    Map<?, ?> asMapView(Object map);

    MapEntryDefault<?, ?> toMapEntry(Object map);

    Object newEmptyMap(Object source);
}
