/*
 * Writes protobuf wire data into a fixed array sized beforehand with the static compute methods.
 * Every write goes through writeRawVarint and writeRawByte, which advance one shared position.
 * Writing past the end throws WriteException, and checkNoSpaceLeft then confirms every byte was
 * filled, so the computed sizes and the writes must agree.
 */
package unnamed;

import java.io.IOException;

/**
 * The coded output: writes protobuf wire format (varint and length-delimited fields, message-set
 * items) into a byte array of the size the message computed. Its static methods give the sizes.
 */
public final class Codes implements WriteContext {
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }

    private final byte[] buffer;
    private int position;

    private Codes(byte[] buffer) {
        this.buffer = buffer;
    }

    public static Codes newInstance(byte[] buffer) {
        return new Codes(buffer);
    }

    /** Fails unless the array was filled exactly. */
    public void checkNoSpaceLeft() {
        if (position != buffer.length) {
            throw new IllegalStateException("The buffer was not filled exactly.");
        }
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) throws WriteException {
        // A tag is the field number shifted left by three, with the wire type in the low bits;
        // type 0 means varint.
        writeRawVarint(fieldNumber << 3);
        writeRawVarint(value);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteSequence value) throws WriteException {
        // Wire type 2 marks a length-delimited field, so the length varint comes before the raw
        // bytes.
        writeRawVarint((fieldNumber << 3) | 2);
        writeRawVarint(value.size());
        for (byte b : value.bytes) {
            writeRawByte(b);
        }
    }

    /** A message-set item: group 1 holding the type id (field 2) and the message (field 3). */
    @Override
    public void writeMessageSetItem(int fieldNumber, ByteSequence value) throws WriteException {
        // Tag 11 opens group 1 and tag 12 closes it; the item's field number is written as the
        // type id.
        writeRawVarint((1 << 3) | 3);
        writeUInt64(2, fieldNumber);
        writeBytes(3, value);
        writeRawVarint((1 << 3) | 4);
    }

    private void writeRawVarint(long value) throws WriteException {
        // Emits seven bits at a time, low bits first, and sets the high bit on all but the last
        // byte; 300 becomes 0xAC, then 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    private void writeRawByte(byte b) throws WriteException {
        if (position >= buffer.length) {
            throw new WriteException("Out of space: position " + position + ", limit " + buffer.length);
        }
        buffer[position++] = b;
    }

    /**
     * Counts bytes the same way writeRawVarint emits them; because of the unsigned shift, any
     * negative value takes ten bytes.
     */
    public static int computeVarintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeVarintSize(fieldNumber << 3) + computeVarintSize(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        return computeVarintSize(fieldNumber << 3) + computeVarintSize(value.size()) + value.size();
    }

    public static int computeMessageSetItemSize(int fieldNumber, ByteSequence value) {
        return 2 * computeVarintSize(1 << 3) + computeUInt64Size(2, fieldNumber) + computeBytesSize(3, value);
    }
}
