/*
 * Provides two protobuf extension schemas: a lite one created directly, and a full one loaded by
 * reflection when this class initializes. getFullSchema turns a failed load into an
 * IllegalStateException at call time, while getLiteSchema always succeeds.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> liteSchema = new com.google.android.gms.internal.measurement.ExtensionSchemaLite();
    public static final ExtensionSchema<?> fullSchema = loadFullSchema();

    public static ExtensionSchema<?> getLiteSchema() {
        return liteSchema;
    }

    public static ExtensionSchema<?> getFullSchema() {
        ExtensionSchema<?> extensionSchema = fullSchema;
        if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return extensionSchema;
    }

    public static ExtensionSchema<?> loadFullSchema() {
        try {
            // Any failure, such as the class not being on the classpath, yields null instead of
            // breaking static initialization.
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            Object instance = constructor.newInstance();
            return (ExtensionSchema<?>) instance;
        } catch (Exception ex) {
            return null;
        }
    }
}
