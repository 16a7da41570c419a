/*
 * Models a container record with an 8-byte header and five children: an EmbedRecord, an
 * ExOleObjAtom and three CStringRecords. The constructor builds that default set, and
 * findChildRecords then maps the children onto the typed fields, picking each string record by the
 * instance value held above the low four bits of its options. The method is public, so it can be
 * rerun after children is replaced to refresh the fields.
 */
package unnamed;

public class ExEmbedRecord extends ConstraintSetGroup {
    /**
     * Eight bytes, zero-filled on creation; the constructor sets byte 0 and writes the record type
     * starting at offset 2.
     */
    public byte[] header;
    // Child records
    public EmbedRecord embedAtom;
    public ExOleObjAtom oleObjectAtom;
    public CStringRecord controlRecord;
    public CStringRecord linkRecord;
    public CStringRecord mediaRecord;

    @Override
    public long getRecordType() {
        return RecordTypes.ExEmbed.typeId;
    }

    public ExEmbedRecord() {
        header = new byte[8];

        // Header: options byte, then the record type at offset 2
        header[0] = 0x0f;
        LittleEndianBytes.putShort(header, 2, (short)getRecordType());

        // Create the child records, and wire it up
        children = new RecordNode[5];
        CStringRecord c1 = new CStringRecord();
        // Options 16, 32 and 48 shift right by 4 to instance values 1, 2 and 3, which
        // findChildRecords maps to controlRecord, linkRecord and mediaRecord.
        c1.setOptions(16);
        CStringRecord c2 = new CStringRecord();
        c2.setOptions(32);
        CStringRecord c3 = new CStringRecord();
        c3.setOptions(48);
        children[0] = new EmbedRecord();
        children[1] = new ExOleObjAtom();
        children[2] = c1;
        children[3] = c2;
        children[4] = c3;
        // Must run after children is filled, because it reads slots 0 and 1 without a length
        // check.
        findChildRecords();
    }

    /**
     * Go through our child records and pick out references to
     * parts of it
     */
    public final void findChildRecords() {
        // A type mismatch only logs at level 7 and leaves the field unchanged, so it may stay
        // null.
        if(children[0] instanceof EmbedRecord) {
            embedAtom = (EmbedRecord)children[0];
        } else {
            logger.log(7,"First child Record1 wasn't a ExEmbedAtom1, was of type " + children[0].getRecordType());
        }
        if(children[1] instanceof ExOleObjAtom) {
            oleObjectAtom = (ExOleObjAtom)children[1];
        } else {
            logger.log(7,"Second child Record1 wasn't a ExOleObjAtom1, was of type " + children[1].getRecordType());
        }
        // Slots from index 2 on are skipped if they are not CStringRecords or their instance value
        // is outside 1 to 3; when two slots share a value, the later one wins.
        for(int i=2; i<children.length; i++) {
            if(children[i] instanceof CStringRecord) {
                CStringRecord child = (CStringRecord)children[i];

                // Bit shift by 4 to get the container's instance value
                int rv = child.getOptions() >> 4;

                // The low four bits of options do not affect the match: 0x1F >> 4 is 1, the same
                // as 0x10 >> 4.
                if(rv == 1) {
                    controlRecord = child;
                } else if(rv == 2) {
                    linkRecord = child;
                } else if(rv == 3) {
                    mediaRecord = child;
                }
            }
        }
    }
}
