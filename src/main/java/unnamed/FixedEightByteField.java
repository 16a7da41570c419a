/*
 * Represents a fixed eight-byte record whose header fills the whole byte array at construction: a
 * zero short, the record type id as a short, then the length 8 as an int.
 */
package unnamed;

public final class FixedEightByteField extends RecordAtom {
   public byte[] bytes;
   public byte flags;

   public FixedEightByteField() {
      this.bytes = new byte[8];
      LittleEndianBytes.putShort(this.bytes, 0, 0);
      LittleEndianBytes.putShort(this.bytes, 2, (int)this.getRecordType());
      LittleEndianBytes.putInt(this.bytes, 4, 8);
      this.flags = 0;
   }

   @Override
   public long getRecordType() {
      return RecordTypes.RoundTripHFPlaceholder12.typeId;
   }
}
