/*
 * Singleton empty multimap built over ArrayBackedMap.EMPTY, with size zero and no value
 * comparator.
 */
package unnamed;

public final class EmptyImmutableMap
        extends BaseImmutableMap<Object, Object> {
    public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap();

    public EmptyImmutableMap() {
        super((ReadOnlyMap<Object, ReadOnlySet<Object>>) (ReadOnlyMap) ArrayBackedMap.EMPTY, 0, null);
    }
}
