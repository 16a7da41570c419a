package unnamed;

public final class RecordHeader extends ConstraintSetGroup {
    public static long MASK = 0x0FF0;

    /**
     * Layout: offset 0 short 0x000F, offset 2 MASK, offset 4 int 0. MASK is copied here, so later
     * changes to it miss existing headers.
     */
    public RecordHeader() {
        header = new byte[8];
        LittleEndianBytes.writeLow16(header, 0, 0x000F);
        LittleEndianBytes.writeLow16(header, 2, (int) MASK);
        LittleEndianBytes.writeInt(header, 4, 0);
        this.children = new RecordNode[0];
        entries = new Slot[0];
    }

    @Override
    public long getRecordType() {
        return MASK;
    }

    /**
     * Header bytes, filled in by {@link #RecordHeader()}.
     */
    public byte[] header;
    public Slot[] entries;

    /**
     * Gets the version identifier
     *
     * @return the upper bits of the first short in the header
     */
    public int getVersion() {
        // With 0x000F written at offset 0, this gives 0x000F >> 4 = 0.
        return LittleEndianBytes.readShort(header, 0) >> 4;
    }

    public Slot[] getEntries() {
        return entries;
    }

    public class Slot {

    }
}
