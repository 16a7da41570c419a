package unnamed;

import java.io.EOFException;

/**
 * Reads unsigned big-endian values from a byte array, front to back.
 */
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsigned8() throws EOFException {
        if (position >= data.length) {
            throw new EOFException();
        }
        return data[position++] & 0xFF;
    }

    public int readUnsigned16() throws EOFException {
        return readUnsigned8() << 8 | readUnsigned8();
    }
}
