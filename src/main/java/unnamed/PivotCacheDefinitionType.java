/*
 * Declares a schema-typed XML node with setters for double, short, string and boolean values.
 * schemaType is resolved once, when the interface is initialized, by loading a type system through
 * this interface's class loader and looking up a type by name. Factory.newInstance creates a new
 * node of that type through TypeFactory, passing null as the second argument.
 */
package unnamed;

public interface PivotCacheDefinitionType extends XmlNode {
    QualifiedNamed schemaType = (QualifiedNamed) SchemaTypeLoader.forClassLoader(PivotCacheDefinitionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("ctpivotcachedefinition575ctype");

    void setDoubleValue(double d);

    void setShortValue(short s);

    void setShortIndex(short s);

    void setStringValue(String str);

    void setShortCount(short s);

    void setBooleanValue(boolean z);

    public static final class Factory {
        public static PivotCacheDefinitionType newInstance() {
            return (PivotCacheDefinitionType) TypeFactory.newInstance(PivotCacheDefinitionType.schemaType, null);
        }
    }
}
