package unnamed;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamReader;

/**
 * An XML stream reader that also gives its reading context and a namespace context that stays
 * valid after the reader moves on.
 */
public interface XmlReader extends XMLStreamReader {
    XmlContext getContext();

    NamespaceContext getStableNamespaceContext();
}
