/*
 * Presents a map entry whose stored values are LazyField holders as an entry of plain objects.
 * getKey passes through, and getValue unwraps the field. setValue writes a MessageLite into the
 * existing field instead of replacing it.
 */
package unnamed;

import java.util.Map;

public final class LazyMapEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyMapEntry(Map.Entry<K, LazyField> entry) {
        this.entry = entry;
    }

    public final LazyField getLazyValue() {
        return entry.getValue();
    }

    @Override
    public final K getKey() {
        return entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField field = entry.getValue();
        // A missing field reads as null rather than failing.
        if (field == null) {
            return null;
        }
        return field.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // Only MessageLite values are accepted. Anything else throws IllegalArgumentException before the
        // entry is touched.
        if (!(value instanceof MessageLite)) {
            throw new IllegalArgumentException(
                    "LazyField now only used for MessageSet, "
                            + "and the value of MessageSet must be an instance of MessageLite");
        }
        // Returns whatever LazyField.setValue returns.
        return entry.getValue().setValue((MessageLite) value);
    }

}
