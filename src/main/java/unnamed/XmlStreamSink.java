package unnamed;

import javax.xml.stream.XMLStreamException;

/**
 * Where XML events are written to.
 */
public interface XmlStreamSink {
    void writeEndElement() throws XMLStreamException;
}
