/*
 * Resolves one schema type when the interface loads, and creates empty XML objects of that type
 * through the type factory, cast to this interface.
 */
package unnamed;

/**
 * How an area is filled.
 */
public interface AreaFill extends XmlNode {
    SchemaType TYPE = SchemaTypeLoader.typeSystemForClassLoader(AreaFill.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctfillproperties");

    final class Defaults {
        public static AreaFill create() {
            return (AreaFill) TypeFactory.newInstance(TYPE, null);
        }
    }
}
