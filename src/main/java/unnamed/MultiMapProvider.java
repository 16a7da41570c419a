/*
 * Supplies a map from each key to a collection of values.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiMapProvider<K, V> {
  Map<K, Collection<V>> provideMap();
}
