/*
 * Holds a name whose encoded form is a fixed byte array, giving its length and copying or writing
 * those bytes; the character paths throw instead, so callers must use only the byte paths.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public final class ByteArrayValue extends EncodableName {
    public final byte[] bytes;

    public ByteArrayValue(
            final String toEncode,
            final String preEncoded,
            final byte[] values) {
        super(toEncode, preEncoded);

        this.bytes = values;
    }

    public ByteArrayValue(final String name,
                          final byte[] bytes) {
        super(name);

        this.bytes = bytes;
    }

    @Override
    public final int getEncodedLength() {
        return bytes.length;
    }

    @Override
    public int encodeToChars(final char[] buffer, final int offset) {
        throw new RuntimeException("Internal error: appendChars() should never be called");
    }

    /**
     * Copies the whole array starting at offset and returns its length; the buffer needs offset
     * plus length slots, e.g. 5 bytes at offset 3 need 8, or arraycopy throws.
     */
    @Override
    public int encodeToBytes(final byte[] buffer, final int offset) {
        final byte[] bytes = this.bytes;
        final int length = bytes.length;

        System.arraycopy(bytes, 0, buffer, offset, length);

        return length;
    }

    @Override
    public void writeTo(final OutputStream outputStream) throws IOException {
        outputStream.write(this.bytes);
    }

    @Override
    public void writeToWriter(final Writer writer) {
        throw new RuntimeException("Internal error: writeChars() should never be called");
    }
}
