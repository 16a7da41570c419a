package unnamed;

/**
 * A TxInteractiveInfoAtom record: an 8-byte header followed by an 8-byte body.
 */
public final class InteractiveInfoRecord
	extends RecordAtom
{

	public byte[] header;

	public byte[] body;

	public InteractiveInfoRecord() {
		 header = new byte[8];

		 body = new byte[8];

		 // Write the header
		 LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
		 LittleEndianBytes.writeInt(header, 4, body.length);
	}


	/**
	 * Returns the record type of this atom.
	 */
	@Override
	public long getRecordType() { return RecordTypes.TxInteractiveInfoAtom.typeId; }
}
