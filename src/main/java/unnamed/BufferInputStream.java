package unnamed;

import java.io.ByteArrayInputStream;

/** Reads a range of a byte buffer. */
public class BufferInputStream extends ByteArrayInputStream {
    public BufferInputStream(byte[] buf, int offset, int length) {
        super(buf, offset, length);
    }
}
