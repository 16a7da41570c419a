/*
 * Builds a new namespace-aware DocumentBuilder on every call, then parses a stream or creates an
 * empty document with it. Because each call gets its own builder, threads never share one.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Reads and makes namespace-aware DOM documents, with external entities and DTDs off.
 */
public final class DomHelper {
    private DomHelper() {
    }

    private static DocumentBuilder builder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            // Any DOCTYPE makes parsing fail with SAXException, which shuts out DTDs and the
            // external entities they declare; a parser without this feature throws
            // ParserConfigurationException, which is rethrown unchecked.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Document readDocument(InputStream in) throws IOException, SAXException {
        return builder().parse(in);
    }

    public static Document createDocument() {
        return builder().newDocument();
    }
}
