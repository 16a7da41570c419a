package unnamed;

/**
 * Result listener that keeps the record it receives and an 8-byte header.
 *
 */
public final class ParamBlock extends RecordAtom implements ResultListener
{
    public static long magicValue = 3999L;

    /**
     * The listener - set from onResult
     */
    public ConstraintSetGroup listener;

    /**
     * The buffer
     */
    public byte[] buffer;

    /**
     * The offset, set to 4 on creation
     */
    public int offset;

    /**
     * Create the block and write its header
     *
     */
    public ParamBlock()
    {
        super();
        // Header layout: bytes 0-1 zero, bytes 2-3 the magic value, bytes 4-7 the int 4.
        buffer = new byte[8];
        LittleEndianBytes.writeLow16(buffer,0,0);
        // magicValue is static and writable. The header keeps the value it had at construction,
        // while getMagicValue returns the current one.
        LittleEndianBytes.writeLow16(buffer,2,(int)magicValue);
        LittleEndianBytes.writeInt(buffer,4,4);
        // Matches the 4 written into bytes 4 to 7.
        offset = 4;
    }

    /**
     * Store the received record
     *
     * @param rec the record
     *
     */
    @Override
    public void onResult(ConstraintSetGroup rec)
    {
        listener = rec;
    }

    /**
     * Get the magic value for ID
     *
     * @return the value
     *
     */
    @Override
    public long getRecordType()
    {
        return magicValue;
    }

    /**
     * Get the stored record
     *
     * @return the listener
     */
    public ConstraintSetGroup getListener() {
        return listener;
    }

    /**
     * Get the offset
     *
     * @return the offset
     *
     */
    public int getOffset() {
        return this.offset;
    }
}
