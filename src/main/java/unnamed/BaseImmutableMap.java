/*
 * Multimap view whose backing map holds read-only value sets, passing that map and a total size to
 * MultimapView and offering a shared empty set.
 */
package unnamed;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class BaseImmutableMap<K, V>
        extends MultimapView<K, V> {
    /**
     * Unchecked cast of the untyped HashedArraySet.EMPTY; the set holds no elements, so no V is
     * ever read from it.
     */
    public final transient ReadOnlySet<V> emptySet = (ReadOnlySet<V>) HashedArraySet.EMPTY;

    public BaseImmutableMap(ReadOnlyMap<K, ReadOnlySet<V>> map, int size, @NullableDecl Comparator<? super V> valueComparator) {
        super(map, size);
    }
}
