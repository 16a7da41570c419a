/*
 * ASN.1 object holding a key identifier byte array, built from an existing octet string or by
 * hashing an IdentifierPair's payload, and encoded back as a DER octet string.
 */
package unnamed;

public class SubjectKeyIdentifier extends Asn1Object {
   public byte[] keyIdentifier;

   public static SubjectKeyIdentifier getInstance(Object value) {
      // Existing instances are returned unchanged, and certificate extensions are converted and
      // then dispatched again. A null value reaches value.getClass() and throws
      // NullPointerException.
      if (value instanceof SubjectKeyIdentifier) {
         return (SubjectKeyIdentifier)value;
      } else if (value instanceof IdentifierPair) {
         return new SubjectKeyIdentifier((IdentifierPair)value);
      } else if (value instanceof ASN1OctetString) {
         return new SubjectKeyIdentifier((ASN1OctetString)value);
      } else if (value instanceof CertificateExtension) {
         return getInstance(CertificateExtension.convertValue((CertificateExtension)value));
      } else {
         throw new IllegalArgumentException("Invalid SubjectKeyIdentifier: " + value.getClass().getName());
      }
   }

   public static SubjectKeyIdentifier getInstance(Asn1Tagged tagged, boolean explicit) {
      // Unwraps the tagged octet string, with explicit chosen by the caller, and then builds from
      // it.
      return getInstance(ASN1OctetString.getInstance(tagged, explicit));
   }

   public SubjectKeyIdentifier(ASN1OctetString octets) {
      this.keyIdentifier = octets.getOctets();
   }

   public SubjectKeyIdentifier(IdentifierPair pair) {
      this.keyIdentifier = computeKeyIdentifier(pair);
   }

   // SHA-1 digest over the payload bytes
   public static byte[] computeKeyIdentifier(IdentifierPair pair) {
      Digest2 digest = new Sha1Digest();
      // The output is sized by the digest, which is 20 bytes for SHA-1.
      byte[] result = new byte[digest.getDigestSize()];
      byte[] payload = pair.getPayload().getBytes();
      digest.update(payload, 0, payload.length);
      digest.doFinal(result, 0);
      return result;
   }

   public byte[] getKeyIdentifier() {
      // Returns the stored array itself, not a copy.
      return this.keyIdentifier;
   }

   @Override
   public Asn1Object2 toASN1Primitive() {
      return new DerOctetString(this.keyIdentifier);
   }
}
