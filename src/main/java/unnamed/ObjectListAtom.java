package unnamed;

/**
 * The media atom of an external video: its object id and flags, eight bytes after the header.
 */
public final class ObjectListAtom extends RecordAtom {
    public final byte[] header = new byte[8];
    public final byte[] data = new byte[8];

    public ObjectListAtom() {
        LittleEndianBytes.putShort(header, 2, (short) getRecordType());
        LittleEndianBytes.putInt(header, 4, data.length);
    }

    @Override
    public long getRecordType() {
        return RecordTypes.ExMediaAtom.typeId;
    }
}
