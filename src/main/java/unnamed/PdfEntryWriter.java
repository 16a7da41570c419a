package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A stream whose data is given as bytes or read from an InputStream when written.
 */
public class PdfEntryWriter extends Attribute3 {

    public static final byte[] STREAM_BEGIN = STREAM_START;

    public InputStream in;
    public boolean compress;
    public int compressionLevel = -1;
    public int rawLength;
    public int encodedLength;
    public ByteArrayOutputStream buffer;

    public PdfEntryWriter(byte[] bytes) {
        data = bytes;
        rawLength = bytes.length;
        put(PropertyKey.LENGTH, new IntAttribute(bytes.length));
    }

    public PdfEntryWriter(InputStream in, PdfContent content) {
        this.in = in;
        this.compress = true;
        if (content != null) {
            compressionLevel = content.getCompressionLevel();
        }
    }

    /** Writes the dictionary part. */
    public void writeHeader(PdfContent content, java.io.OutputStream os) {
        writeContent(content, os);
    }
}
