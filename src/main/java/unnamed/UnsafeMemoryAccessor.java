/*
 * Reads and writes list fields of message objects at raw field offsets through sun.misc.Unsafe.
 * mergeAt appends the source object's list after the target's in a new list and stores it back in
 * the target. clearField swaps a list field for an unmodifiable view of itself.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list fields of full-runtime messages, read and written through sun.misc.Unsafe at their
 * field offsets: frozen by wrapping them unmodifiable, merged into a new list.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * Loaded once when the class initialises, so a failure in loadUnsafe surfaces as an
     * initialisation error.
     */
    static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    public UnsafeMemoryAccessor(AccessMarker marker) {
        super(marker);
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // The field is static, so it is read with a null object.
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L> void mergeAt(Object target, Object value, long field) {
        List<L> other = (List<L>) UNSAFE.getObject(value, field);
        List<L> mine = (List<L>) UNSAFE.getObject(target, field);
        // A null or empty source list leaves the target field as it was, even when that field is
        // null.
        if (other == null || other.isEmpty()) {
            return;
        }
        // Copying into a new list leaves both original lists unchanged; for example, target [a, b]
        // with source [c] stores [a, b, c].
        List<L> merged = new ArrayList<>(mine == null ? 0 : mine.size() + other.size());
        if (mine != null) {
            merged.addAll(mine);
        }
        merged.addAll(other);
        UNSAFE.putObject(target, field, merged);
    }

    @Override
    public void clearField(Object message, long offset) {
        Object list = UNSAFE.getObject(message, offset);
        // A LazyStringList supplies its own unmodifiable view, any other list is wrapped, and a
        // null field stays null.
        if (list instanceof LazyStringList) {
            list = ((LazyStringList) list).getUnmodifiableView();
        } else if (list != null) {
            list = Collections.unmodifiableList((List<?>) list);
        }
        UNSAFE.putObject(message, offset, list);
    }
}
