/*
 * Builds a record node with three string children and one document child, then keeps them in typed
 * fields by reading each string child's options. The constructor fills the children array and then
 * calls assignRecords. That method sorts each child by its options shifted right four bits.
 * getRecordType returns the shared TIMEOUT value, which is also written into the header.
 */
package unnamed;

/**
 * A comment record.
 * 
 */
public final class CommentRecord extends ConstraintSetGroup
{

    public static long TIMEOUT = 12000L;
    public byte[] header = new byte[8];
    public CStringRecord firstRecord, secondRecord, thirdRecord;
    public DocumentRecord tailRecord;

    public CommentRecord()
    {
        children = new RecordNode[4];
        header[0] = 0x0f;
        // The cast keeps the low 16 bits of TIMEOUT, so 12000 fits unchanged and is written at
        // header offset 2.
        LittleEndianBytes.putShort(header, 2, (short) TIMEOUT); // record type
        // Create standard records
        CStringRecord group1 = new CStringRecord();
        CStringRecord group2 = new CStringRecord();
        CStringRecord group3 = new CStringRecord();
        group1.setOptions(0);
        // In assignRecords, 0x10 and 0x20 shift right by four to 1 and 2, choosing secondRecord
        // and thirdRecord, while 0 chooses firstRecord.
        group2.setOptions(0x10);
        group3.setOptions(0x20);
        children[0] = group1;
        children[1] = group2;
        children[2] = group3;
        children[3] = new DocumentRecord();
        assignRecords();
    }

    public final void assignRecords()
    {
        for (RecordNode r : children)
        {
            if (r instanceof CStringRecord)
            {
                CStringRecord sub = (CStringRecord) r;
                // Only shifted values 0 to 2 match, so other values leave the fields as they were.
                // A later child with the same value overwrites an earlier one.
                switch (sub.getOptions() >> 4)
                {
                case 0:
                    firstRecord = sub;
                    break;
                case 1:
                    secondRecord = sub;
                    break;
                case 2:
                    thirdRecord = sub;
                    break;
                }
            }
            else if (r instanceof DocumentRecord)
            {
                tailRecord = (DocumentRecord) r;
            }
            else
            {
                // Children that are neither string nor document records are only logged at level 5
                // and are not stored.
                logger.log(5,
                        "Unexpected Record1 with type=" + r.getRecordType() + " in Comment2000: " + r.getClass().getName());
            }
        }
    }

    /**
     * Returns the record type.
     * 
     * @return
     */
    @Override
    public long getRecordType()
    {
        return CommentRecord.TIMEOUT;
    }
}
