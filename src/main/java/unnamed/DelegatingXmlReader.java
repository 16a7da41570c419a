/*
 * Wraps an XmlReader so that standard stream calls pass through StreamReaderDelegate. getContext
 * and getStableNamespaceContext go to the same reader, kept typed as an XmlReader.
 */
package unnamed;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

public class DelegatingXmlReader extends StreamReaderDelegate implements XmlReader {
    public XmlReader delegate;

    public DelegatingXmlReader(XmlReader parent) {
        super(parent);
        delegate = parent;
    }

    @Override
    public XmlContext getContext() {
        return delegate.getContext();
    }

    @Override
    public NamespaceContext getStableNamespaceContext() {
        return delegate.getStableNamespaceContext();
    }

    @Override
    public void setParent(XMLStreamReader parent) {
        super.setParent(parent);
        // Keeps delegate in step with the new parent. The cast throws ClassCastException when the
        // parent is not an XmlReader.
        delegate = (XmlReader) parent;
    }
}
