package unnamed;

/**
 * The atom of an external hyperlink: its id, four bytes after the header.
 */
public final class ExHyperlinkAtom extends RecordAtom {
    public final byte[] header = new byte[8];
    public final byte[] data = new byte[4];

    public ExHyperlinkAtom() {
        LittleEndianBytes.putShort(header, 2, (short) getRecordType());
        LittleEndianBytes.putInt(header, 4, data.length);
    }

    @Override
    public long getRecordType() {
        return RecordTypes.ExHyperlinkAtom.typeId;
    }
}
