/*
 * Keeps one type system per name in a static registry and, within each system, one SchemaType per
 * handle, so repeated lookups return the same instances. Every static factory alias funnels into
 * typeSystemForClassLoader, and findType and getType into resolveHandle; parse hands the stream to
 * TypeFactory.
 */
package unnamed;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A named schema type system reached through a class loader. Types are looked up by handle and
 * made once per name.
 */
public class SchemaTypeLoader {
    /**
     * Keyed by name only, so a later call with the same name but another class loader gets the
     * first system.
     */
    private static final Map<String, SchemaTypeLoader> SYSTEMS = new HashMap<>();
    /**
     * Built directly and never put in SYSTEMS, so a registry lookup of "default" makes a separate
     * system.
     */
    private static final SchemaTypeLoader DEFAULT = new SchemaTypeLoader(SchemaTypeLoader.class.getClassLoader(), "default");

    public final ClassLoader classLoader;
    public final String name;
    private final Map<String, SchemaType> types = new HashMap<>();

    public SchemaTypeLoader(ClassLoader classLoader, String name) {
        this.classLoader = classLoader;
        this.name = name;
    }

    public static SchemaTypeLoader getDefault() {
        return DEFAULT;
    }

    /**
     * Static synchronized, which guards SYSTEMS; the first caller for a name fixes that system's
     * class loader.
     */
    public static synchronized SchemaTypeLoader typeSystemForClassLoader(ClassLoader classLoader, String name) {
        SchemaTypeLoader system = SYSTEMS.get(name);
        if (system == null) {
            system = new SchemaTypeLoader(classLoader, name);
            SYSTEMS.put(name, system);
        }
        return system;
    }

    public static SchemaTypeLoader forClassLoader(ClassLoader classLoader, String name) {
        return typeSystemForClassLoader(classLoader, name);
    }

    public static SchemaTypeLoader getLoader(ClassLoader classLoader, String name) {
        return typeSystemForClassLoader(classLoader, name);
    }

    public static SchemaTypeLoader getTypeLoader(ClassLoader classLoader, String name) {
        return typeSystemForClassLoader(classLoader, name);
    }

    public static SchemaTypeLoader load(ClassLoader classLoader, String name) {
        return typeSystemForClassLoader(classLoader, name);
    }

    public static SchemaTypeLoader loadTypeSystem(ClassLoader classLoader, String name) {
        return typeSystemForClassLoader(classLoader, name);
    }

    /**
     * Synchronized on the instance to guard types; a null handle is kept like any other key.
     */
    public synchronized SchemaType resolveHandle(String handle) {
        SchemaType type = types.get(handle);
        if (type == null) {
            type = new SchemaType(this, handle);
            types.put(handle, type);
        }
        return type;
    }

    public SchemaType findType(String handle) {
        return resolveHandle(handle);
    }

    public SchemaType getType(String handle) {
        return resolveHandle(handle);
    }

    public XmlNode parse(InputStream source, SchemaType type, XmlOptions options) {
        return TypeFactory.parseDocument(source, type, options);
    }
}
