package unnamed;

import javax.xml.stream.XMLEventReader;

/**
 * A reader of XML events.
 */
public interface EventReader extends XMLEventReader {
}
