/*
 * Declares a schema-typed XML node whose schemaType is looked up once from the type system loaded
 * by this interface's class loader. getCommonSlideData reads a child value, and
 * Factory.newInstance creates a new node of that type through TypeFactory.
 */
package unnamed;

public interface SlideMasterType extends XmlNode {
    QualifiedNamed schemaType = (QualifiedNamed) SchemaTypeLoader.forClassLoader(SlideMasterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctslidemasterd8fctype");

    CommonSlideData getCommonSlideData();

    public static final class Factory {
        public static SlideMasterType newInstance() {
            return (SlideMasterType) TypeFactory.newInstance(SlideMasterType.schemaType, null);
        }
    }
}
