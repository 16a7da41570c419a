package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The extension fields of an extendable message, keyed by their descriptors; can be frozen. */
public final class FieldSet<T> {
    private Map<T, Object> fields = new HashMap<>();
    private boolean isImmutable;

    public void makeImmutable() {
        if (!isImmutable) {
            fields = Collections.unmodifiableMap(fields);
            isImmutable = true;
        }
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    /** A mutable copy holding the same fields. */
    public FieldSet<T> copy() {
        FieldSet<T> copy = new FieldSet<>();
        copy.fields.putAll(fields);
        return copy;
    }
}
