package unnamed;

//This is the basic atom for handling rulers and tab stops.
public final class RulerRecord extends RecordAtom {

    /**
     * User specified Ruler information.
     */
    public int[] tabStops = new int[5];
    public int[] tabLevels = new int[5];

    public byte[] header;
    public byte[] body;

    public RulerRecord()
    {
        // Set up the header
        header = new byte[8];
        // An empty body means the length written at offset 4 is 0.
        body = new byte[0];

        // Write the record type and body length into the header
        LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
        // Offset 2 holds the type as a little-endian short and offset 4 the length as a
        // little-endian int; bytes 0-1 stay zero.
        LittleEndianBytes.writeInt(header, 4, body.length);
    }


    @Override
    public long getRecordType()
    {
        return RecordTypes.TextRulerAtom.typeId;
    }

}
