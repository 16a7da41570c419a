/*
 * Parses and encodes an ASN.1 sequence made of an octet string and an optional keyed sequence.
 * getInstance returns an existing instance unchanged and parses any other non-null object.
 * toASN1Primitive writes the elements that are present back out as a DER sequence.
 */
package unnamed;

/**
 * ASN.1 sequence of a required first element and an optional second element.
 */
public class PairSequence2 extends Asn1Object {

    public ASN1OctetString algorithm;
    public KeyedSequence parameters;

    public PairSequence2(final SequenceReader seq) {
        // Rejects sequences with zero elements or with more than two, so algorithm is always set
        // once construction succeeds.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.algorithm = ASN1OctetString.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1) {
            this.parameters = KeyedSequence.getInstance(seq.getObjectAt(1));
        }
    }

    public static PairSequence2 getInstance(Object obj) {
        if (obj instanceof PairSequence2) {
            return (PairSequence2) obj;
        }
        if (obj != null) {
            return new PairSequence2(SequenceReader.getInstance(obj));
        }

        return null;
    }

    /**
     * Returns the DER encoding of the first element only; parameters are left out.
     */
    public byte[] getBytes() {
        return algorithm.getDEREncoded();
    }



    @Override
    public Asn1Primitive toASN1Primitive() {

        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(algorithm);
        if (this.parameters != null) {
            v.add(this.parameters);
        }
        return new DerSequence(v);
    }
}
