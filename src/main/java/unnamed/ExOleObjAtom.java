/*
 * Holds an ExOleObjAtom record as an 8-byte header followed by a 24-byte body of six little-endian
 * ints. The constructor fills the header, and each getter reads one int from the body at a fixed
 * offset.
 */
package unnamed;

public class ExOleObjAtom extends RecordAtom {
    public byte[] header;
    public byte[] body;

    public ExOleObjAtom() {
        // Header layout: short 1 at offset 0, the record type cut to a short at offset 2, and the
        // body length 24 as an int at offset 4.
        byte[] bA = new byte[8];
        this.header = bA;
        // The new body is all zeros, so every getter returns 0 until the body is replaced.
        this.body = new byte[24];
        LittleEndianBytes.putShort(bA, 0, (short) 1);
        LittleEndianBytes.putShort(this.header, 2, (short) getRecordType());
        LittleEndianBytes.putInt(this.header, 4, this.body.length);
    }

    /**
     * Body offsets: drawAspect 0, type 4, objectId 8, subType 12, objStgDataRef 16, options 20.
     */
    public int getDrawAspect() {
        return LittleEndianBytes.getInt(this.body, 0);
    }

    public int getObjStgDataRef() {
        return LittleEndianBytes.getInt(this.body, 16);
    }

    public int getObjectId() {
        return LittleEndianBytes.getInt(this.body, 8);
    }

    public int getOptions() {
        return LittleEndianBytes.getInt(this.body, 20);
    }

    @Override // unnamed.PresentationAtom
    public long getRecordType() {
        return RecordTypes.ExOleObjAtom.typeId;
    }

    public int getSubType() {
        return LittleEndianBytes.getInt(this.body, 12);
    }

    public int getType() {
        return LittleEndianBytes.getInt(this.body, 4);
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ExOleObjAtom\n");
        buffer.append("  drawAspect: " + getDrawAspect() + "\n");
        buffer.append("  type: " + getType() + "\n");
        buffer.append("  objID: " + getObjectId() + "\n");
        buffer.append("  subType: " + getSubType() + "\n");
        buffer.append("  objStgDataRef: " + getObjStgDataRef() + "\n");
        buffer.append("  options: " + getOptions() + "\n");
        return buffer.toString();
    }

}
