/*
 * The constructor fills an eight-byte little-endian header: 0x10 at offset 0, the low 16 bits of
 * BLOCK_LENGTH (2048 - 8 - 8 = 2032) at offset 2, and 32 at offset 4. getRecordType returns that
 * same 2032.
 */
package unnamed;

public final class ThemeColorRecord extends RecordAtom {
    public byte[] buffer = new byte[8];

    public int colorWhite = 0x00ffffff;
    public int colorBlack = 0x00000000;
    public int colorGray = 0x00808080;
    public int colorShadow = 0x00000000;
    public int colorOlive = 0x0099CC00;
    public int colorRed = 0x00CC3333;
    public int colorPink = 0x00FFCCCC;
    public int colorSilver = 0x00B2B2B2;

    public static long BLOCK_LENGTH = 2048 - 8 - 8;

    public ThemeColorRecord() {
        LittleEndianBytes.writeLow16(buffer, 0, 0x10);
        LittleEndianBytes.writeLow16(buffer, 2, (int) BLOCK_LENGTH);
        LittleEndianBytes.writeInt(buffer, 4, 32);
    }

    @Override
    public long getRecordType() {
        return BLOCK_LENGTH;
    }
}
