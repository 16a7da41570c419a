/*
 * Record atom reporting the ExObjRefAtom type id. Its constructor fills data with a little-endian
 * header announcing a 4-byte body and sets refIndex to 0.
 */
package unnamed;

public final class ObjectRefAtom extends RecordAtom {
   public byte[] data;
   public int refIndex;

   @Override
   public long getRecordType() {
      return RecordTypes.ExObjRefAtom.typeId;
   }

   public ObjectRefAtom() {
      // 8-byte record header: options, record type, body length
      this.data = new byte[8];
      LittleEndianBytes.putShort(this.data, 0, 0);
      LittleEndianBytes.putShort(this.data, 2, (int)this.getRecordType());
      LittleEndianBytes.putInt(this.data, 4, 4);
      this.refIndex = 0;
   }
}
