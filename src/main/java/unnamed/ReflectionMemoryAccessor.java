package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The list fields of lite-runtime messages: the field at an offset is found among the message's
 * declared fields and read and written through reflection. Its lists freeze themselves
 * (SliceableList.compact); a frozen list is copied before a merge adds to it.
 */
public final class ReflectionMemoryAccessor extends MemoryAccessor {
    public ReflectionMemoryAccessor(AccessMarker marker) {
        super(marker);
    }

    private static Field fieldAt(Object message, long offset) {
        for (Class<?> c = message.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && UnsafeMemoryAccessor.UNSAFE.objectFieldOffset(f) == offset) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("No field at offset " + offset + " in " + message.getClass().getName());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <L> void mergeAt(Object target, Object value, long field) {
        Field f = fieldAt(target, field);
        try {
            SliceableList<L> mine = (SliceableList<L>) f.get(target);
            List<L> other = (List<L>) f.get(value);
            if (!other.isEmpty()) {
                if (mine.isFrozen()) {
                    mine = mine.dropAt(mine.size() + other.size());
                }
                mine.addAll(other);
            }
            f.set(target, mine);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void clearField(Object message, long offset) {
        try {
            ((SliceableList<?>) fieldAt(message, offset).get(message)).compact();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
