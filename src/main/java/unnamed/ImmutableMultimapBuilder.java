package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The base of the builders of immutable multimaps: each key's values, in the order the keys came. */
public abstract class ImmutableMultimapBuilder<K, V> {
    public final Map<K, Collection<V>> builderMap = new LinkedHashMap<>();
}
