package unnamed;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.UnknownFieldSetLiteSchema;

/**
 * The unknown-field schemas of the message runtimes, and the check that a class is a message. The
 * full runtime's classes are loaded by name; where it is absent its schemas are null.
 */
public final class SchemaSupport {
    private static final Class<?> FULL_MESSAGE_CLASS = loadClass("com.google.protobuf.GeneratedMessageV3");
    private static final FieldSchema<?, ?> FULL_SCHEMA = loadFullSchema(false);
    private static final FieldSchema<?, ?> PLAIN_SCHEMA = loadFullSchema(true);
    private static final FieldSchema<?, ?> LITE_SCHEMA = new UnknownFieldSetLiteSchema();

    private SchemaSupport() {
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static FieldSchema<?, ?> loadFullSchema(boolean proto3) {
        Class<?> clazz = loadClass("com.google.protobuf.UnknownFieldSetSchema");
        if (clazz == null) {
            return null;
        }
        try {
            return (FieldSchema<?, ?>) clazz.getConstructor(boolean.class).newInstance(proto3);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Fails unless the class is a message of the lite runtime, or of the full one where present. */
    public static void requireSupportedClass(Class<?> messageType) {
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)
                && FULL_MESSAGE_CLASS != null
                && !FULL_MESSAGE_CLASS.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Not a message class of the lite or the full runtime");
        }
    }

    public static FieldSchema<?, ?> liteUnknownFieldSchema() {
        return LITE_SCHEMA;
    }

    public static FieldSchema<?, ?> fullUnknownFieldSchema() {
        return FULL_SCHEMA;
    }

    public static FieldSchema<?, ?> plainUnknownFieldSchema() {
        return PLAIN_SCHEMA;
    }
}
