package unnamed;

/**
 * A little-endian short written at a fixed offset of a byte array.
 */
public final class ShortField {
    public final int offset;
    public final short value;

    public ShortField(int offset, short value, byte[] data) {
        this.offset = offset;
        this.value = value;
        LittleEndianBytes.putShort(data, offset, value);
    }
}
