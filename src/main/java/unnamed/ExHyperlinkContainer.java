package unnamed;

/**
 * A EX Hyperlink container - holds the hyperlink atom, then 2 strings
 */
public class ExHyperlinkContainer extends ConstraintSetGroup {
    public byte[] _header;
    public static long _type = 4055L;

    public ExHyperlinkAtom hyperlinkAtom;
    public CStringRecord firstString;
    public CStringRecord secondString;

    public ExHyperlinkContainer()
    {
        // The header is 8 bytes. Byte 0 is set below and the record type is written as a
        // little-endian short at offset 2.
        _header = new byte[8];
        children = new RecordNode[3];

        // Setup our header block
        _header[0] = 0x0f;

        LittleEndianBytes.putShort(_header,2, (short)_type);

        // Create empty strings; they are picked up by parseChildren()
        CStringRecord first = new CStringRecord();
        CStringRecord second = new CStringRecord();

        first.setOptions((short)0);
        // The two strings differ only in their options, 0 and 16. parseChildren identifies them by
        // position alone.
        second.setOptions((short)(1 * 16));

        // Setup the child records
        children[0] = new ExHyperlinkAtom();
        children[1] = first;
        children[2] = second;

        // Process our children
        parseChildren();
    }


    /**
     * Get the record type
     */
    @Override
    public long getRecordType() { return _type; }

    /**
     * Run from the constructor, so children must be populated before it.
     */
    public final void parseChildren()
    {
        // The first child should be the atom
        if (children[0] instanceof ExHyperlinkAtom) {
            hyperlinkAtom = (ExHyperlinkAtom)children[0];
        } else {
            // A mismatch is only logged, and hyperlinkAtom stays null.
            logger.log(7,
                     "First child record wasn't a ExHyperlinkAtom, was of type " + children[0].getRecordType());
        }

        // After that, we should have two strings
        for(int i=1; i<children.length; i++) {
            if (children[i] instanceof CStringRecord) {
                // The first string found fills firstString. Every later one overwrites
                // secondString, so with more than two strings the last one wins.
                if (firstString == null) {
                    firstString = (CStringRecord)children[i];
                } else {
                    secondString = (CStringRecord)children[i];
                }
            } else {
                logger.log(7,
                         "Record after ExHyperlinkAtom wasn't a CString, was of type " + children[i].getRecordType());
            }
        }
    }
}
