package unnamed;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;

/**
 * Base of the namespace-aware stream writers: writes start tags, attributes and namespace
 * declarations to the output and keeps the namespaces of the open elements. A start tag stays open
 * for attributes and declarations until the next element starts.
 */
public abstract class NsStreamWriterBase {
    public final XmlConfig config;
    public final XmlOutput out;
    public final OutputContext nameFactory;
    /** The innermost open element. */
    public OutputElement nsContext = new OutputElement(null);
    /** Namespaces bound outside the document, or null. */
    public NamespaceContext rootNsContext;
    public boolean startElementOpen;
    public boolean emptyElement;

    public NsStreamWriterBase(XmlConfig config, XmlOutput out, OutputContext nameFactory) {
        this.config = config;
        this.out = out;
        this.nameFactory = nameFactory;
    }

    public static void throwOutputError(String message) throws XMLStreamException {
        throw new XMLStreamException(message);
    }

    /** Closes the start tag still open before a new element starts. */
    public void checkStartElement(String prefix, String localName) throws XMLStreamException {
        if (startElementOpen) {
            out.write(emptyElement ? "/>" : ">");
            startElementOpen = false;
            if (emptyElement) {
                nsContext = nsContext.parent;
            }
        }
    }

    /** Opens the start tag of an element of namespace ns, inside the current one. */
    public void doWriteStartTag(WriterName name, boolean isEmpty, String ns) throws XMLStreamException {
        out.write("<" + name);
        nsContext = new OutputElement(nsContext);
        startElementOpen = true;
        emptyElement = isEmpty;
    }

    public void doWriteNamespace(String prefix, String ns) throws XMLStreamException {
        out.write(" xmlns:" + prefix + "=");
        out.writeQuoted(ns);
    }

    public void doWriteDefaultNs(String ns) throws XMLStreamException {
        out.write(" xmlns=");
        out.writeQuoted(ns == null ? "" : ns);
    }

    public void doWriteAttr(WriterName name, String value) throws XMLStreamException {
        out.write(" " + name + "=");
        out.writeQuoted(value);
    }

    public abstract void doSetPrefix(String prefix, String uri) throws XMLStreamException;

    public abstract void setDefaultNamespace(String uri) throws XMLStreamException;

    public abstract void writeAttribute(String ns, String localName, String value) throws XMLStreamException;

    public abstract void writeAttribute(String prefix, String ns, String localName, String value) throws XMLStreamException;

    public abstract void writeDefaultNamespace(String uri) throws XMLStreamException;

    public abstract void writeNamespace(String prefix, String uri) throws XMLStreamException;

    public abstract void writeEmptyElement(String ns, String localName) throws XMLStreamException;

    public abstract void writeEmptyElement(String prefix, String localName, String ns) throws XMLStreamException;

    public abstract void writeStartElement(String ns, String localName) throws XMLStreamException;

    public abstract void writeStartElement(String prefix, String localName, String ns) throws XMLStreamException;
}
