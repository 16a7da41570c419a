package unnamed;

/**
 * A little-endian long written at a fixed offset of a byte array.
 */
public final class LongField {
    public final int offset;
    public final long value;

    public LongField(int offset, long value, byte[] data) {
        this.offset = offset;
        this.value = value;
        for (int i = 0; i < 8; i++) {
            data[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
