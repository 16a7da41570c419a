package unnamed;

import java.util.Collection;
import java.util.Map;

/** A multimap seen through asMap: each key maps to a collection of values. */
public abstract class BaseMultimap<K, V> {
    public abstract Map asMap();

    public boolean containsValue(Object value) {
        for (Object values : asMap().values()) {
            if (((Collection<?>) values).contains(value)) {
                return true;
            }
        }
        return false;
    }
}
