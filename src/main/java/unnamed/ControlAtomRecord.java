package unnamed;

/**
 * The ControlAtom record.
 */
public final class ControlAtomRecord extends RecordAtom
{
	public byte[] _header;

    /**
     * Constructs a ControlAtomRecord, filling in its 8-byte header.
     */
    public ControlAtomRecord() {
    	_header = new byte[8];
    	// Puts the record type as a little-endian short at byte 2, and data length 4 at byte 4.
    	LittleEndianBytes.putShort(_header, 2, (short)getRecordType() );
        LittleEndianBytes.putInt(_header, 4, 4); // data length

    }

	@Override
	public long getRecordType() {
		return RecordTypes.ExControlAtom.typeId;
	}

}
