/*
 * Hands out two shared schemas: the full-runtime one, created by reflection and null when that
 * fails, and the lite one, constructed directly when the class initializes.
 */
package unnamed;

public final class NewInstanceSchemas {
    public static Schema full() {
        return FULL_SCHEMA;
    }

    public static Schema lite() {
        return LITE_SCHEMA;
    }

    /**
     * Null when the class cannot be found or instantiated, because loadSchemaForFullRuntime swallows every
     * exception.
     */
    public static final Schema FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final Schema LITE_SCHEMA = new com.google.android.gms.internal.measurement.NewInstanceSchemaLite();

    public static Schema loadSchemaForFullRuntime() {
        try {
            // The class must be on the classpath and have a no-argument constructor; a class that
            // is not a Schema throws ClassCastException, which is also caught and gives null.
            return (Schema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
