/*
 * XML event that can write itself into an XmlStreamSink.
 */
package unnamed;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

public interface XmlEventWritable extends XMLEvent {

    void writeTo(XmlStreamSink sink) throws XMLStreamException;

}
