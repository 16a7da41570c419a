/*
 * Declares an XML-bound table node whose schema type is looked up once from a compiled schema
 * system, with a factory that creates empty instances of that type.
 */
package unnamed;

public interface CtTable extends XmlNode {
    final static QualifiedNamed TYPE = (QualifiedNamed) SchemaTypeLoader.load(CtTable.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").findType("cttable736dtype");

    final static class Factory {
        public static CtTable newInstance() {
            return (CtTable) TypeFactory.create(TYPE, null);
        }
    }

    String getName();

    String getRef();

    boolean isSet();

    InstallationsService getColumns();
}
