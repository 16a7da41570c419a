package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLStreamException;

/**
 * Writer base that handles surrogate pairs and invalid characters
 * in text content before passing single characters on for output.
 */
public abstract class XmlCharWriter extends XmlWriterBase
{
    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public XmlCharWriter(XmlConfig cfg, OutputStream out,
            XmlWriterOptions options) {
        super(cfg, out, options);
    }

    /**
     * Returns the index of the next unread buffer char, one past inputPtr when a surrogate takes
     * its partner.
     */
    @Override
    public final int writeCharAt(int ch, char[] buffer, int inputPtr, int inputEnd)
            throws IOException, XMLStreamException
    {
        // First things first: surrogates?
        if (ch >= 0xD800) {
            if (ch <= 0xDFFF) {
                // Neither surrogate branch writes a character here; the caller resumes at the
                // returned index.
                if (inputPtr >= inputEnd) {
                    // second half not yet available; keep it for later
                    pendingSurrogate = ch;
                } else {
                    reportInvalidSurrogate(ch, buffer[inputPtr]);
                    ++inputPtr;
                }
                return inputPtr;
            } else {
                // 0xFFFE and 0xFFFF are not valid characters
                if (ch >= 0xFFFE) {
                    reportInvalidChar(ch);
                }
            }
        }
        // Everything below 0xD800, and 0xE000 through 0xFFFF, reaches this write.
        writeChar(ch);
        return inputPtr;
    }

    @Override
    public final void validateContentChar(int ch) throws XMLStreamException {
        validateChar("content", ch);
    }

    // Combines the surrogate pair and writes the resulting character
    @Override
    public final void reportInvalidSurrogate(int ch1, int ch2)
            throws IOException, XMLStreamException {
        // ch1 is the surrogate just read and ch2 the buffer char after it.
        writeChar(checkSurrogatePair(ch1, ch2, " in content"));
    }
}
