/*
 * Exposes a document holding one chartsheet element: its schema type is looked up once, through
 * this interface's class loader, and the nested factory parses a stream against that type.
 */
package unnamed;

import java.io.InputStream;

/**
 * A document containing one chartsheet element.
 */
public interface ChartsheetDocument extends XmlNode {
    QualifiedNamed documentType = (QualifiedNamed) SchemaTypeLoader.
            forClassLoader(ChartsheetDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .findType("chartsheet99dedoctype");

    Chartsheet getChartsheet();

    final class Factory
    {
        /**
         * The parsed result is cast to this interface.
         */
        public static ChartsheetDocument parse(InputStream source, XmlOptions options)
            { return (ChartsheetDocument) TypeFactory.parseDocument( source, documentType, options); }
    }
}
