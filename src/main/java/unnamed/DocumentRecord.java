package unnamed;

/**
 * @see RecordTypes.Comment2000Atom
 */
public final class DocumentRecord extends RecordAtom
{
    /**
     * Bytes 0 and 1 of the header stay zero.
     */
    public byte[] header = new byte[8];
    public byte[] data = new byte[28];

    public DocumentRecord()
    {
        // record type at offset 2
        LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
        // body length at offset 4
        LittleEndianBytes.writeInt(header, 4, data.length);
    }

    @Override
    public long getRecordType()
    {
        return RecordTypes.Comment2000Atom.typeId;
    }
}
