package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import javax.xml.stream.XMLStreamException;

/**
 * Base of the XML writers that write one character at a time to a byte stream: checks that
 * content characters are legal XML and combines surrogate pairs.
 */
public abstract class XmlWriterBase {
    public final XmlConfig config;
    public final OutputStream out;
    public final XmlWriterOptions options;
    /** The first half of a surrogate pair whose second half is still to come; 0 when none. */
    public int pendingSurrogate;

    public XmlWriterBase(XmlConfig config, OutputStream out, XmlWriterOptions options) {
        this.config = config;
        this.out = out;
        this.options = options;
    }

    /** Writes ch, the character read at inputPtr - 1; returns the index of the next unread char. */
    public abstract int writeCharAt(int ch, char[] buffer, int inputPtr, int inputEnd) throws IOException, XMLStreamException;

    public abstract void validateContentChar(int ch) throws XMLStreamException;

    public abstract void reportInvalidSurrogate(int ch1, int ch2) throws IOException, XMLStreamException;

    public abstract void writeChar(int ch) throws IOException, XMLStreamException;

    public void validateChar(String where, int ch) throws XMLStreamException {
        boolean legal = ch == 0x9 || ch == 0xA || ch == 0xD || (ch >= 0x20 && ch <= 0xD7FF)
                || (ch >= 0xE000 && ch <= 0xFFFD) || (ch >= 0x10000 && ch <= 0x10FFFF);
        if (config.checkContent && !legal) {
            reportInvalidChar(ch);
        }
    }

    public void reportInvalidChar(int ch) throws XMLStreamException {
        throw new XMLStreamException("Invalid XML character 0x" + Integer.toHexString(ch));
    }

    /** Combines a high and a low surrogate into one code point. */
    public int checkSurrogatePair(int first, int second, String where) throws XMLStreamException {
        if (first < 0xD800 || first > 0xDBFF || second < 0xDC00 || second > 0xDFFF) {
            throw new XMLStreamException("Invalid surrogate pair 0x" + Integer.toHexString(first)
                    + " 0x" + Integer.toHexString(second) + where);
        }
        pendingSurrogate = 0;
        return 0x10000 + ((first - 0xD800) << 10) + (second - 0xDC00);
    }
}
