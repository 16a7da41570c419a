package unnamed;

public final class FontEntityAtomRecord extends RecordAtom {
    public byte[] buffer = new byte[68];
    public byte[] header;

    @Override
    public long getRecordType() {
        return RecordTypes.FontEntityAtom.typeId;
    }

    public FontEntityAtomRecord() {
        byte[] headerBytes = new byte[8];
        this.header = headerBytes;
        // Header holds the record type at offset 2 and the body length 68 at offset 4; bytes 0–1
        // stay zero.
        LittleEndianBytes.putShort(headerBytes, 2, (short) getRecordType());
        LittleEndianBytes.putInt(this.header, 4, this.buffer.length);
    }
}
