/*
 * Wraps another stream and transforms every byte written before passing it on. The mode chosen at
 * construction picks the transform: mode 4 uses a StreamCipher seeded with random header bytes,
 * and any other mode uses the encoder, which works in chunks. All write overloads funnel into
 * write(byte[], int, int). In cipher mode, finish, which close also calls, writes the cipher's
 * final bytes once.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class EncodingOutputStream extends OutputStream {
   public boolean finished;
   public BlockDecryptor encoder;
   public StreamCipher cipher;
   public boolean useCipher;
   public OutputStream out;
   public byte[] singleByte = new byte[1];

   public EncodingOutputStream(OutputStream out, byte[] key, int offset, int length, int mode) {
      try {
         this.out = out;
         this.useCipher = mode == 4;
         if (this.useCipher) {
            byte[] header = RandomBytes.randomBytes();
            byte[] keyBytes = new byte[length];
            System.arraycopy(key, offset, keyBytes, 0, length);
            this.cipher = new StreamCipher(true, keyBytes, header);
            // The header goes through this stream's own write, so in cipher mode it is passed to
            // cipher.process before anything reaches out.
            this.write(header);
         } else {
            this.encoder = new BlockDecryptor();
            this.encoder.init(key, offset, length);
         }
      } catch (Exception e) {
         throw new WrappedException7(e);
      }
   }

   public void finish() throws IOException {
      if (!this.finished) {
         // Set first so that a second call, such as close after an explicit finish, writes no
         // second trailer.
         this.finished = true;
         if (this.useCipher) {
            byte[] trailer;
            try {
               trailer = this.cipher.finish();
            } catch (Exception e) {
               throw new WrappedException7(e);
            }

            this.out.write(trailer, 0, trailer.length);
         }
      }
   }

   @Override
   public void close() throws IOException {
      this.finish();
      this.out.close();
   }

   @Override
   public void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public void write(byte[] data) throws IOException {
      this.write(data, 0, data.length);
   }

   @Override
   public void write(int value) throws IOException {
      // Reuses the shared one-byte array, so each call overwrites the previous byte.
      this.singleByte[0] = (byte)value;
      this.write(this.singleByte, 0, 1);
   }

   @Override
   public void write(byte[] data, int offset, int length) throws IOException {
      if (!this.useCipher) {
         // encode in chunks of at most 4192 bytes
         int chunkSize = Math.min(length, 4192);

         // Example: 10000 bytes are handled as 4192, 4192 and then 1616, because chunkSize shrinks
         // only on the last pass; a zero length skips the loop.
         for(byte[] buffer = new byte[chunkSize]; length > 0; length -= chunkSize) {
            chunkSize = Math.min(length, chunkSize);
            this.encoder.processBytes(data, offset, chunkSize, buffer, 0);
            this.out.write(buffer, 0, chunkSize);
            offset += chunkSize;
         }
      } else {
         byte[] processed = this.cipher.process(data, offset, length);
         // Null or empty output from the cipher writes nothing for this call.
         if (processed != null && processed.length != 0) {
            this.out.write(processed, 0, processed.length);
         }
      }

   }
}
