/*
 * Holds the state that XML stream events share: a numeric event type and an optional input
 * location. It answers the XMLEvent type queries from that type alone. Subclasses set the type
 * through setEventType and override the as* casts and writeTo for the kinds they represent. Text
 * output goes through writeAsEncodedUnicode, which reports write failures as XMLStreamException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Base of the XML stream events: the event type and where in the input the event was read.
 */
public abstract class BaseXmlEvent implements XMLEvent {
    /**
     * One of the XMLStreamConstants codes; it stays 0 until set, and no is* query matches 0, so
     * each answers false for a fresh event.
     */
    public int eventType;
    public Location location;

    /**
     * Leaves the location null; setLocation fills it in once the position is known.
     */
    public BaseXmlEvent() {
    }

    public BaseXmlEvent(Location location) {
        this.location = location;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * Each is* test reads getEventType rather than the field, so a subclass that overrides
     * getEventType changes all of them.
     */
    @Override
    public boolean isStartElement() {
        return getEventType() == START_ELEMENT;
    }

    @Override
    public boolean isAttribute() {
        return getEventType() == ATTRIBUTE;
    }

    @Override
    public boolean isNamespace() {
        return getEventType() == NAMESPACE;
    }

    @Override
    public boolean isEndElement() {
        return getEventType() == END_ELEMENT;
    }

    @Override
    public boolean isEntityReference() {
        return getEventType() == ENTITY_REFERENCE;
    }

    @Override
    public boolean isProcessingInstruction() {
        return getEventType() == PROCESSING_INSTRUCTION;
    }

    @Override
    public boolean isCharacters() {
        return getEventType() == CHARACTERS;
    }

    @Override
    public boolean isStartDocument() {
        return getEventType() == START_DOCUMENT;
    }

    @Override
    public boolean isEndDocument() {
        return getEventType() == END_DOCUMENT;
    }

    /**
     * These casts always fail here; a subclass that represents that kind of event must override
     * the matching one.
     */
    @Override
    public StartElement asStartElement() {
        throw new ClassCastException("not a start element");
    }

    @Override
    public EndElement asEndElement() {
        throw new ClassCastException("not an end element");
    }

    @Override
    public Characters asCharacters() {
        throw new ClassCastException("not characters");
    }

    @Override
    public QName getSchemaType() {
        return null;
    }

    /** Writes the event as XML text; by default its string form. */
    @Override
    public void writeAsEncodedUnicode(Writer writer) throws XMLStreamException {
        try {
            writer.write(toString());
        } catch (IOException ioe) {
            // The failure goes through handleIoException so a subclass can change how it is
            // reported; by default it is wrapped in an XMLStreamException.
            handleIoException(ioe);
        }
    }

    /** Writes the event to an event sink; events that the sink has no call for write nothing. */
    public void writeTo(XmlStreamSink sink) throws XMLStreamException {
    }

    public void handleIoException(IOException ioe) throws XMLStreamException {
        throw new XMLStreamException(ioe);
    }
}
