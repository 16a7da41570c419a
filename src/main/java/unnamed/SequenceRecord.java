/*
 * Holds a three-part ASN.1 record of version, integer count and object identifier, built from
 * values or parsed by position from a sequence, and encoded back as a DER sequence in that same
 * order.
 */
package unnamed;

public class SequenceRecord extends Asn1Object {
   public final int count;
   public final ASN1ObjectIdentifier identifier;
   public final Asn1Integer version;

   public SequenceRecord(int count, ASN1ObjectIdentifier identifier) {
      // Values built here always carry version 0.
      this.version = new Asn1Integer(0L);
      this.count = count;
      this.identifier = identifier;
   }

   public SequenceRecord(SequenceReader sequence) {
      this.version = Asn1Integer.getInstance(sequence.getObjectAt(0));
      // Elements are read by position 0, 1, 2, so the input sequence must keep that order.
      this.count = Asn1Integer.getInstance(sequence.getObjectAt(1)).intValueExact();
      this.identifier = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(2));
   }

   public static SequenceRecord getInstance(Object obj) {
      if (obj instanceof SequenceRecord) {
         return (SequenceRecord)obj;
      } else {
         // Returns an existing instance as is and null for null; anything else is parsed as a
         // sequence.
         return obj != null ? new SequenceRecord(SequenceReader.getInstance(obj)) : null;
      }
   }

   public int getCount() {
      return this.count;
   }

   public ASN1ObjectIdentifier getIdentifier() {
      return this.identifier;
   }

   @Override
   public Asn1Primitive toASN1Primitive() {
      Asn1EncodableVector2 vector = new Asn1EncodableVector2();
      vector.add(this.version);
      vector.add(new Asn1Integer(this.count));
      vector.add(this.identifier);
      return new DerSequence(vector);
   }
}
