/*
 * Byte output stream whose written content can be read back as an input stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ReadableByteArrayOutputStream extends ByteArrayOutputStream {

    public ReadableByteArrayOutputStream(int size) {
        super(size);
    }

    /**
     * Passes the internal buffer and count, so only bytes written so far are readable.
     */
    public InputStream toInputStream() {
        return new BufferInputStream(buf, 0, count);
    }
}
