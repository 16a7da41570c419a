/*
 * XMLBeans type of a document part's settings element, resolved once by handle from the generated
 * type system.
 */
package unnamed;

/**
 * The settings element of a document part.
 */
public interface SettingsElement extends XmlNode {
    SchemaType TYPE = SchemaTypeLoader.typeSystemForClassLoader(SettingsElement.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctsettingsd6a5type");

    final class Factory {
        public static SettingsElement newInstance() {
            // Creates an empty instance of TYPE with no options.
            return (SettingsElement) TypeFactory.newInstance(TYPE, null);
        }
    }
}
