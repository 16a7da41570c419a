/*
 * Packs and unpacks a bit field inside an int, using the mask as given and a shift equal to the
 * mask's trailing zero count. A zero mask gets shift 0, and the zero check is what keeps the loop
 * from running forever. For example, mask 0x0F00 gives shift 8, merge(0x1234, 0x5) gives 0x1534,
 * and extractValue(0x1534) gives 5.
 */
package unnamed;

public class BitMask {
   public final int mask;
   public final int shift;

   public BitMask(int i) {
      this.mask = i;
      int iterator;
      if (i != 0) {
         for(iterator = 0; (i & 1) == 0; ++iterator) {
            i >>= 1;
         }
      } else {
         iterator = 0;
      }

      this.shift = iterator;
   }

   public int merge(int holder, int value) {
      int currentMask = this.mask;
      // Value bits that do not fit in the field are cut off by the mask.
      return (value << this.shift & currentMask) | (holder & ~currentMask);
   }

   public int excludeMask(int value) {
      return value & ~this.mask;
   }

   public int applyMask(int value) {
      return value & this.mask;
   }

   public short extractShort(short value) {
      return (short)extractValue(value);
   }

   public int extractValue(int value) {
      return applyMask(value) >>> this.shift;
   }

   public int setBits(int value) {
      return value | this.mask;
   }

   public boolean hasBits(int value) {
      return (value & this.mask) != 0;
   }

   public int updateBits(int value, boolean set) {
      return set ? setBits(value) : excludeMask(value);
   }

   public short mergeShort(short holder, short value) {
      return (short)merge(holder, value);
   }
}
