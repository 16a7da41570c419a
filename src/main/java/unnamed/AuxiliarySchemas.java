package unnamed;

/** The map-field handlers of the message runtimes; the full runtime's is loaded by name, or null. */
public final class AuxiliarySchemas {
    private static final TypeHandler FULL_SCHEMA = loadFullSchema();
    private static final TypeHandler LITE_SCHEMA = new MapTypeHandler();

    private AuxiliarySchemas() {
    }

    private static TypeHandler loadFullSchema() {
        try {
            return (TypeHandler) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static TypeHandler getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static TypeHandler getFullSchema() {
        return FULL_SCHEMA;
    }
}
