package unnamed;

import javax.xml.stream.XMLStreamException;

/**
 * A failure closing an XML reader.
 */
public class ReaderCloseException extends XMLStreamException {
    public ReaderCloseException(Throwable cause) {
        super(cause);
    }
}
