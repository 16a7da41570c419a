/*
 * Stores text bytes behind a fixed header, decodes them through StringCodec, and dumps them as hex
 * for toString.
 */
package unnamed;

public final class TextCharsAtom extends RecordAtom {
   public byte[] header = new byte[]{0, 0, -96, 15, 0, 0, 0, 0};
   public byte[] text = new byte[0];
   public static long DEFAULT_DURATION = 4000L;

   @Override
   public long getRecordType() {
      // Returns the static DEFAULT_DURATION, 4000, as the record type.
      return DEFAULT_DURATION;
   }

   public String getText() {
      return StringCodec.decode(this.text);
   }

   @Override
   public String toString() {
      return "TextCharsAtom:\n" + HexDump.dump(this.text, 0L, 0);
   }
}
