/*
 * Serves reads of a compound file from a byte array held in memory; closing releases nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A compound file's bytes held in memory.
 */
public class ByteArrayStorage extends Storage {
    public final byte[] buffer;

    public ByteArrayStorage(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer readBuffer(int size, long position) {
        // Reads starting at or past the end throw, while reads that run over the end are
        // shortened.
        if (position >= buffer.length) {
            throw new IndexOutOfBoundsException("Position " + position + " past the end of the data");
        }
        // For a 100-byte buffer, size 30 at position 80 gives a length of 20.
        int length = (int) Math.min(size, buffer.length - position);
        // The result shares the array, with its position at the offset and its limit at offset
        // plus length.
        return ByteBuffer.wrap(buffer, (int) position, length);
    }

    @Override
    public long size() {
        return buffer.length;
    }

    @Override
    public void close() {
    }
}
