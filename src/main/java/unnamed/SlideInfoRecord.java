/*
 * Builds a fixed slide-info record: the static block reads the type id before any instance exists,
 * and the constructor fills an eight-byte header and allocates a zeroed payload.
 */
package unnamed;

public class SlideInfoRecord extends RecordAtom {
   public static final long RECORD_LENGTH;
   public int version = 0;
   public int instance = 0;
   public short recordType = 0;
   public short recordLength = 0;
   public short reserved1 = 0;
   public short reserved2 = 0;
   public byte[] header;
   public byte[] payload;
   public SlideInfoRecord() {
      // 8-byte header built from four shorts, followed by a 3-byte payload
      this.header = new byte[8];
      LittleEndianBytes.putShort(this.header, 0, this.recordType);
      // Offset 2 takes the RecordTypes type id cast through int to short, while offset 4 takes the
      // constant 16.
      LittleEndianBytes.putShort(this.header, 2, (short)((int) RECORD_LENGTH));
      LittleEndianBytes.putShort(this.header, 4, (short) 16);
      LittleEndianBytes.putShort(this.header, 6, this.reserved2);
      this.payload = new byte[3];
   }

   @Override
   public long getRecordType() {
      // Returns the value set in the static block, the SSSlideInfoAtom type id.
      return RECORD_LENGTH;
   }

   static {
      RECORD_LENGTH = (long)RecordTypes.SSSlideInfoAtom.typeId;
   }
}
