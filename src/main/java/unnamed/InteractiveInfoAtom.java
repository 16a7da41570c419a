/*
 * Builds an empty record with an 8-byte header and 8 bytes of zeroed data; the header carries the
 * type from getRecordType and the data length.
 */
package unnamed;

public final class InteractiveInfoAtom extends RecordAtom
{
    public byte[] header;
    public byte[] data;

    public InteractiveInfoAtom()
    {
        header = new byte[8];

        data = new byte[8];

        // header: record type at offset 2, data length at offset 4
        LittleEndianBytes.putShort(header, 2, (short) getRecordType());
        // Writes 8, taken from data.length, so data must be allocated before this step.
        LittleEndianBytes.putInt(header, 4, data.length);
    }

    @Override
    public long getRecordType()
    {
        return RecordTypes.TxInteractiveInfoAtom.typeId;
    }
}
