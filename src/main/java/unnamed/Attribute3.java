/*
 * Writes a PDF stream object. It sets the Length entry of its own dictionary to the data size,
 * then writes the dictionary, the stream keyword, the raw data and the end keyword in that order.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A PDF stream: a dictionary followed by its data between "stream" and "endstream".
 */
public class Attribute3 extends MapAttribute {

    public static final byte[] STREAM_START = PdfEncoding.toBytes("stream\n");
    public static final byte[] STREAM_END = PdfEncoding.toBytes("\nendstream");

    public byte[] data;
    public int flags;
    public int offset;
    public int index;

    public Attribute3() {
        super(7);
    }

    public byte[] getData() {
        return data;
    }

    /** Writes the dictionary part only. */
    public void writeContent(PdfContent content, OutputStream os) {
        // Calling super.write writes only the dictionary. Calling this.write here would recurse.
        super.write(content, os);
    }

    @Override
    public void write(PdfContent content, OutputStream os) {
        try {
            // With null data, an empty stream with Length 0 is written.
            byte[] d = getData() == null ? new byte[0] : getData();
            // Length has to go into the dictionary before writeContent writes it, or the written
            // value would be stale.
            put(PropertyKey.LENGTH, new IntAttribute(d.length));
            writeContent(content, os);
            os.write(STREAM_START);
            os.write(d);
            os.write(STREAM_END);
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }
}
