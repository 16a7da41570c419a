/*
 * Holds an outline text reference record whose eight-byte little-endian header carries zero
 * options, the record type, and a body length of 4.
 */
package unnamed;

public final class OutlineTextRefAtomRecord extends RecordAtom {
    public int index = 0;
    public byte[] header;

    @Override
    public long getRecordType() {
        return RecordTypes.OutlineTextRefAtom.typeId;
    }

    public OutlineTextRefAtomRecord() {
        byte[] headerBytes = new byte[8];
        this.header = headerBytes;
        LittleEndianBytes.putShort(headerBytes, 0, 0);
        LittleEndianBytes.putShort(this.header, 2, (int) getRecordType());
        LittleEndianBytes.putInt(this.header, 4, 4);
    }
}
