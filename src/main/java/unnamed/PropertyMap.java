/*
 * A thin wrapper over a HashMap: setting an existing key replaces its value, and getItem returns
 * null for a missing key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Items stored under name keys. */
public class PropertyMap {
    public final Map<NameKey, Object> items = new HashMap<>();

    public void setItem(NameKey key, Object value) {
        items.put(key, value);
    }

    public Object getItem(NameKey key) {
        return items.get(key);
    }
}
