package unnamed;

public class ExtensionBlock extends RecordAtom implements Writable, ValueListener {

    public byte[] header = new byte[8];

    public byte[] payload = new byte[0];

    public int tag = 0;

    public int length = 0;

    /**
     * The header is little-endian: 16 at offset 0, the low 16 bits of getRecordType() at 2, and
     * the payload length (0 here) at 4.
     */
    public ExtensionBlock() {
        LittleEndianBytes.writeShort(this.header, 0, (short) 16);
        LittleEndianBytes.writeShort(this.header, 2, (short) getRecordType());
        LittleEndianBytes.writeInt(this.header, 4, payload.length);
    }

    @Override
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void onValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    @Override
    public long getRecordType() {
        return Constants.EXTENSION_BLOCK.value;
    }
}
