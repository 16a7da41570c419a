/*
 * Adapts an ASN.1 vector into a stream source whose opened stream is an unordered set built from
 * the vector's contents.
 */
package unnamed;

import java.io.IOException;

public class StreamSourceAdapter implements StreamSource {
   public Asn1EncodableVector source;
   public StreamSourceAdapter(Asn1EncodableVector source) {
      this.source = source;
   }

   @Override
   public Asn1Primitive openStream() throws IOException {
      return new UnsortedSetObject(this.source.readVector());
   }

   @Override
   public Asn1Primitive openStreamUnchecked() {
      // Rethrows IOException as an unchecked IllegalStateException, keeping only its message.
      try {
         return this.openStream();
      } catch (IOException e) {
         throw new IllegalStateException(e.getMessage());
      }
   }
}
