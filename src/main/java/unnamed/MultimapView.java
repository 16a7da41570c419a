/*
 * Multimap over a frozen map from keys to frozen value collections, with the element count
 * supplied by the constructor's caller.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MultimapView<K, V> extends BaseMultimap<K, V>
        implements Serializable {
    public final transient FrozenMap<K, ? extends FrozenCollection<V>> map;
    public final transient int size;

    public MultimapView(FrozenMap<K, ? extends FrozenCollection<V>> map, int size) {
        this.map = map;
        this.size = size;
    }

    @Override
    public final Map asMap() {
        return map;
    }

    @Override
    public final boolean containsValue(@NullableDecl Object value) {
        // A null value is reported absent without running the inherited search.
        return value != null && super.containsValue(value);
    }
}
