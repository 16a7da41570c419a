/*
 * Record of type 1007 whose default constructor fills in an 8-byte little-endian header and layout
 * defaults, with all three follow flags on.
 */
package unnamed;

public final class SlideLayoutRecord extends RecordAtom {
  public LayoutAtom layout;
  public boolean followColorScheme;
  public boolean followMasterObjects;
  public boolean followMasterScheme;
  public int layoutType;
  public int placeholderCount;
  public byte[] header;
  public byte[] data;
  public static long RECORD_TYPE = 1007;

  @Override
  public long getRecordType() {
    return RECORD_TYPE;
  }

  /**
   * Wraps exactly 12 bytes: a little-endian int type id at offset 0, then 8 reserved bytes copied
   * from offset 4.
   */
  public static class LayoutAtom {
    public int  typeId;
    public byte[] reserved;

    public LayoutAtom(byte[] data) {
      if (data.length != 12) {
        throw new RuntimeException("SSlideLayoutAtom created with byte array not 12 bytes long - was " + data.length + " bytes in size");
      }
      typeId = LittleEndianBytes.readInt(data, 0);
      reserved = new byte[8];
      System.arraycopy(data, 4, reserved, 0, 8);
    }
    public void setTypeId(int id) {
      typeId = id;
    }
  }

  public SlideLayoutRecord() {
    header = new byte[8];
    // The header holds a short 2, the record type as a short and a length of 24 as an int, all
    // little-endian.
    LittleEndianBytes.writeShort(header, 0, 2);
    LittleEndianBytes.writeShort(header, 2, (int) RECORD_TYPE);
    LittleEndianBytes.writeInt(header, 4, 24);
    byte[] bytes = new byte[12];
    layout = new LayoutAtom(bytes);
    layout.setTypeId(0x10);
    followColorScheme = true;
    followMasterObjects = true;
    followMasterScheme = true;
    // 0x80000000 as an int is Integer.MIN_VALUE.
    layoutType = 0x80000000;
    placeholderCount = 0;
    data = new byte[2];
  }
}
