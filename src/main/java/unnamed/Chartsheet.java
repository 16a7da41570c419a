/*
 * Declares the chartsheet type and a save method; the type is resolved once from the compiled
 * schema type system found through this interface's class loader.
 */
package unnamed;

/**
 * The chartsheet element of a spreadsheet package.
 */
public interface Chartsheet extends XmlNode {
    SchemaType type = SchemaTypeLoader.typeSystemForClassLoader(Chartsheet.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctchartsheetf68atype");

    void save(java.io.OutputStream out, XmlOptions options);
}
