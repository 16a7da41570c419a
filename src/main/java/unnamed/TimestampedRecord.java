package unnamed;

public final class TimestampedRecord extends RecordAtom
{
	/** The type identifier for this record */
	public static long typeId = 4026;

	/** Timestamp bytes */
	public byte[] timestampBytes = { 0, 0, -70, 15, 0, 0, 0, 0 };

	/** Name string bytes */
	public byte[] nameBytes = new byte[0];


	@Override
	public long getRecordType()
	{
		return typeId;
	}


	/**
	 * Reads the timestamp from the timestamp bytes.
	 */ 
	public int getTimestamp()
	{
		return LittleEndianBytes.getUShort(timestampBytes);
	}


	/**
	 * Writes the timestamp value as a short into the timestamp bytes.
	 */
	public void setTimestamp(int timestamp)
	{
		// Only the low 16 bits are kept, so 70000 is written as 4464. Bytes 2 to 7 are untouched.
		LittleEndianBytes.putShort(timestampBytes, 0, (short)timestamp);
	}
	

	/**
	 * Decodes the string name from the name bytes.
	 */ 
	public String getName()
	{
		return StringCodec.decode(nameBytes);
	}

	@Override
	public String toString()
	{
		return getName();
	}
}
