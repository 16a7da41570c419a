/*
 * Builds a container record with an 8-byte header carrying its own type id, plus exactly two
 * children: an object list atom and a timestamped record.
 */
package unnamed;

public final class ExVideoContainerRecord extends ConstraintSetGroup {
    public byte[] header;
    public ObjectListAtom objectList;
    public TimestampedRecord embed;

    public ExVideoContainerRecord() {
        header = new byte[8];
        // Sets the first header byte to 0xf and leaves the rest of the leading short zero.
        header[0] = 0xf;
        // The type id is written as a little-endian short at offset 2, so the cast keeps only its
        // low 16 bits.
        LittleEndianBytes.writeShort(header, 2, (short) getRecordType());
        this.children = new RecordNode[2];
        children[0] = objectList = new ObjectListAtom();
        children[1] = embed = new TimestampedRecord();
    }

    @Override
    public long getRecordType() { return RecordTypes.ExVideoContainer.typeId; }
}
