/*
 * Presents a NotationInfo as a StAX NotationDeclaration event: the constructor copies the name and
 * the public and system identifiers and sets the event type, and the getters return those copied
 * values, which may be null.
 */
package unnamed;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.events.NotationDeclaration;

/**
 *
 * Notation record - <!NOTATION>
 *
 **/
public class NotationRecord extends BaseXmlEvent implements NotationDeclaration {

    public String name = null;
    public String publicId = null;
    public String systemId = null;

    /**
     * Values are copied at construction, so later changes to the NotationInfo are not seen here.
     */
    public NotationRecord(NotationInfo notation) {
        name = notation.name;
        publicId = notation.publicId;
        systemId = notation.systemId;
        setEventType(XMLStreamConstants.NOTATION_DECLARATION);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPublicId() {
        return publicId;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }
}
