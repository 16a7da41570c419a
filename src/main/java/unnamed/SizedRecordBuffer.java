/*
 * Builds an eight-byte little-endian header in its constructor. The type id, cut to 16 bits, goes
 * at offset 2, and the payload length, 0 for the empty payload, goes at offset 4.
 */
package unnamed;

public final class SizedRecordBuffer extends RecordAtom {
    public byte[] buffer = new byte[8];
    public int[] scratchInts = new int[5];
    public int[] scratchOffsets = new int[5];
    public byte[] payload = new byte[0];


    @Override
    public long getRecordType() {
        return Constants.SIZED_RECORD.TYPE_ID;
    }

    public SizedRecordBuffer() {
        LittleEndianBytes.writeShort(buffer, 2, (short)getRecordType());
        LittleEndianBytes.writeInt(buffer, 4, payload.length);
    }





}
