/*
 * Collects bytes in call order into a growing buffer. Each writer returns the builder so calls
 * chain, and build copies out everything written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Builds a byte string: big-endian 32-bit ints and raw bytes, in order.
 */
public class ByteComposer {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public static ByteComposer create() {
        return new ByteComposer();
    }

    public ByteComposer writeInt(int value) {
        // ByteArrayOutputStream keeps only the low 8 bits of each write, so 0x01020304 becomes the
        // bytes 01 02 03 04.
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
        return this;
    }

    public ByteComposer writeBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public ByteComposer writeAll(byte[][] arrays) {
        for (byte[] bytes : arrays) {
            writeBytes(bytes);
        }
        return this;
    }

    public byte[] build() {
        return out.toByteArray();
    }
}
