package unnamed;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;

/**
 * A malformed-input failure found while reading XML, with where it was found.
 */
public class ParseException extends XMLStreamException {
    public ParseException(String message, Location location) {
        super(message, location);
    }
}
