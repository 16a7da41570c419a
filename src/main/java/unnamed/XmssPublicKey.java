/*
 * XMSS public key built only through Builder, holding the parameters, an oid, and the root and
 * public seed, each the digest size n long. The constructor takes them from an encoded publicKey
 * when one is given; otherwise it uses the params oid and separate root and seed. toByteArray
 * writes the layout the constructor reads, with a 4-byte oid prefix only when the oid is nonzero.
 * Getters for the arrays return the result of cloneBytes.
 */
package unnamed;

public final class XmssPublicKey extends NamedOption implements BinaryEncodable {

   /**
    * Collects parameters and optional byte arrays; each setter stores the result of cloneBytes of
    * its argument, and build hands the whole builder to the private constructor.
    */
   public static class Builder {

      private final XmssParameters params;
      private byte[] root = null;
      private byte[] publicSeed = null;
      private byte[] publicKey = null;

      public Builder(XmssParameters params) {
         this.params = params;
      }

      public XmssPublicKey.Builder withPublicKey(byte[] publicKey) {
         this.publicKey = ByteArrays.cloneBytes(publicKey);
         return this;
      }

      public XmssPublicKey.Builder withRoot(byte[] root) {
         this.root = ByteArrays.cloneBytes(root);
         return this;
      }

      public XmssPublicKey.Builder withPublicSeed(byte[] publicSeed) {
         this.publicSeed = ByteArrays.cloneBytes(publicSeed);
         return this;
      }

      public XmssPublicKey build() {
         return new XmssPublicKey(this);
      }
   }

   public final XmssParameters params;
   public final int oid;
   public final byte[] root;
   public final byte[] publicSeed;

   private XmssPublicKey(XmssPublicKey.Builder builder) {
      super(false, builder.params.getDigestName());
      this.params = builder.params;
      if(this.params == null) {
         throw new NullPointerException("params == null");
      } else {
         int n = this.params.getDigestSize();
         byte[] publicKey = builder.publicKey;
         // An encoded publicKey takes precedence, and any root or seed set on the builder is
         // ignored in this branch.
         if(publicKey != null) {
            // With n = 32, a 64-byte key has no oid, so oid is 0, with root in bytes 0 to 31 and
            // seed in 32 to 63.
            if(publicKey.length == n + n) {
               this.oid = 0;
               this.root = ByteArrays.extractBytes(publicKey, 0, n);
               this.publicSeed = ByteArrays.extractBytes(publicKey, n, n);
            } else {
               // With n = 32, a 68-byte key begins with a 4-byte big-endian oid, followed by root
               // at 4 to 35 and seed at 36 to 67. Any length other than 64 or 68 is rejected.
               if(publicKey.length != 4 + n + n) {
                  throw new IllegalArgumentException("public key has wrong size");
               }

               this.oid = org.bouncycastle.util.Pack.bigEndianToInt(publicKey, 0);
               this.root = ByteArrays.extractBytes(publicKey, 4, n);
               this.publicSeed = ByteArrays.extractBytes(publicKey, 4 + n, n);
            }
         } else {
            // Without an encoded key, oid comes from the parameters, or is 0 when they carry none.
            if(this.params.getOid() != null) {
               this.oid = this.params.getOid().getValue();
            } else {
               this.oid = 0;
            }

            byte[] bytes = builder.root;
            if(bytes != null) {
               if(bytes.length != n) {
                  throw new IllegalArgumentException("length of root must be equal to length of digest");
               }

               this.root = bytes;
            } else {
               // A missing root, and likewise a missing seed, defaults to n zero bytes.
               this.root = new byte[n];
            }

            bytes = builder.publicSeed;
            if(bytes != null) {
               if(bytes.length != n) {
                  throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
               }

               this.publicSeed = bytes;
            } else {
               this.publicSeed = new byte[n];
            }
         }

      }
   }

   public XmssParameters getParams() {
      return this.params;
   }

   public byte[] getPublicSeed() {
      return ByteArrays.cloneBytes(this.publicSeed);
   }

   public byte[] getRoot() {
      return ByteArrays.cloneBytes(this.root);
   }

   public byte[] toByteArray() {
      int n = this.params.getDigestSize();
      byte[] out;
      int offset;
      // Oid 0 gives 2n bytes and any other oid gives 4 + 2n. A key parsed from 68 bytes whose
      // prefix was 0 therefore encodes back to 64 bytes.
      if(this.oid != 0) {
         out = new byte[4 + n + n];
         org.bouncycastle.util.Pack.intToBigEndian(this.oid, out, 0);
         offset = 4;
      } else {
         out = new byte[n + n];
         offset = 0;
      }

      ByteArrays.copyBytesAt(out, this.root, offset);
      ByteArrays.copyBytesAt(out, this.publicSeed, offset + n);
      return out;
   }

   @Override
   public byte[] getEncoded() {
      return this.toByteArray();
   }
}
