package unnamed;

/**
 * A little-endian int at a fixed offset of a byte array.
 */
public final class IntField {
    public final int offset;
    public int value;

    /**
     * Reads the value stored at the offset.
     */
    public IntField(int offset, byte[] data) {
        this.offset = offset;
        this.value = LittleEndianBytes.getInt(data, offset);
    }

    /**
     * Writes the value at the offset.
     */
    public IntField(int offset, int value, byte[] data) {
        this.offset = offset;
        this.value = value;
        LittleEndianBytes.putInt(data, offset, value);
    }

    public int get() {
        return value;
    }
}
