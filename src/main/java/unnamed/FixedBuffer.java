/*
 * Builds a record node whose 8-byte buffer holds two shorts and an int, with empty child and slot
 * arrays. Both the second short and getRecordType come from the static sizeLimit.
 */
package unnamed;

public final class FixedBuffer extends ConstraintSetGroup {
    public byte[] buffer;
    public Slot[] entries;
    /**
     * Mutable and shared: a change affects getRecordType for every instance, but only headers
     * built afterwards.
     */
    public static long sizeLimit = 4080;

    public static class Slot {
    }

    public FixedBuffer() {
        this.buffer = new byte[8];
        LittleEndianBytes.putShort(this.buffer, 0, 15);
        LittleEndianBytes.putShort(this.buffer, 2, (int) sizeLimit);
        LittleEndianBytes.putInt(this.buffer, 4, 0);
        this.children = new RecordNode[0];
        this.entries = new Slot[0];
    }

    @Override // unnamed.NodeContainer
    public long getRecordType() {
        return sizeLimit;
    }
}
