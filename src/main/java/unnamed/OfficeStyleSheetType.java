/*
 * Typed XML node interface. Its schema type, TYPE, is resolved by handle from a compiled type
 * system that is loaded through this interface's class loader, and Factory.newInstance creates a
 * new instance of that type.
 */
package unnamed;

public interface OfficeStyleSheetType extends XmlNode {
    final class Factory {
        public static OfficeStyleSheetType newInstance() {
            return (OfficeStyleSheetType) TypeFactory.newInstance(OfficeStyleSheetType.TYPE, null);
        }
    }

    ValueProvider getOfficeStyleSheet();

    public static final QualifiedNamed TYPE = (QualifiedNamed) SchemaTypeLoader.typeSystemForClassLoader(
            OfficeStyleSheetType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .resolveHandle("ctofficestylesheetce25type");
}
