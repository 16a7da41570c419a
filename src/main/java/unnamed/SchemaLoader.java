package unnamed;

public final class SchemaLoader {
    public static Schema getPrimary() {
        return primary;
    }

    public static Schema getFallback() {
        return fallback;
    }

    /**
     * Null when the class cannot be found or instantiated, because loadSchema swallows every
     * exception.
     */
    public static final Schema primary = loadSchema();
    public static final Schema fallback = new com.google.android.gms.internal.measurement.NewInstanceSchemaLite();

    /**
     * Any failure, including the class being absent, yields null instead of an exception.
     */
    public static Schema loadSchema() {
        try {
            return (Schema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
