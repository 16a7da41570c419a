/*
 * Byte reader with aliases for the base class's unsigned 8- and 16-bit reads, plus a read of
 * several bytes as one big-endian integer.
 */
package unnamed;

import java.io.EOFException;

public class ExtendedByteReader extends ByteReader {
   public ExtendedByteReader(byte[] data) {
      super(data);
   }

   public int readByte() throws EOFException {
      return this.readUnsigned8();
   }

   public int readBytesAsInt(int count) throws EOFException {
      int value = 0;

      // big-endian accumulation of count bytes
      for(int i = 0; i < count; ++i) {
         // Bytes 0x01 0x02 with count 2 give 258. A count of 0 returns 0, four bytes with the top
         // bit set give a negative value, and beyond four bytes the earliest bytes shift out.
         value = value << 8 | this.readUnsigned8();
      }

      return value;
   }

   public int readShort() throws EOFException {
      return this.readUnsigned16();
   }

   public int readUnsignedByte() throws EOFException {
      return this.readUnsigned8();
   }

   public int readUnsignedShort() throws EOFException {
      return this.readUnsigned16();
   }
}
