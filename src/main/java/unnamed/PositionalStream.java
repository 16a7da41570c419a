package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * A seekable byte stream with a byte order and a bit offset within the current byte.
 */
public abstract class PositionalStream {

    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public long streamPos;
    public int bitOffset;
    public boolean closed;

    public final void checkClosed() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
    }

    /** The next byte at the position, or -1 at the end; advances the position. */
    public abstract int read() throws IOException;

    public void seek(long pos) throws IOException {
        checkClosed();
        streamPos = pos;
        bitOffset = 0;
    }

    public long getStreamPosition() throws IOException {
        checkClosed();
        return streamPos;
    }

    public ByteOrder getByteOrder() {
        return byteOrder;
    }

    public void setByteOrder(ByteOrder order) {
        byteOrder = order;
    }

    public void close() throws IOException {
        closed = true;
    }
}
