/*
 * A record with an 8-byte header and empty data. The constructor writes the record type as a
 * little-endian short at offset 2 and the data length, 0, as an int at offset 4.
 */
package unnamed;

public final class SoundDataBlock extends RecordAtom {
    public byte[] header = new byte[8];
    public byte[] data = new byte[0];

    public SoundDataBlock() {
        // Init the header
        LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
        LittleEndianBytes.writeInt(header, 4, data.length);
    }

    @Override
    public long getRecordType() {
        return RecordTypes.SoundData.typeId;
    }
}
