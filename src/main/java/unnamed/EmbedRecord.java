package unnamed;

/**
 *  ExEmbedAtom record with no full implementation, holding blank header
 *  and body byte arrays
 */
public class EmbedRecord extends RecordAtom
{
	public byte[] header;
	public byte[] body;

	public EmbedRecord()
	{
		// Setup a blank header, and set the type
		header = new byte[8];
		body = new byte[8];
		// The record type goes at offset 2 and the body length, here 8, at offset 4.
		LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
		LittleEndianBytes.writeInt(header, 4, body.length);
	}

	@Override
	public long getRecordType()
	{
		return RecordTypes.ExEmbedAtom.typeId;
	}
}
