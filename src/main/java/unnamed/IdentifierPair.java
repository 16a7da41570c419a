/*
 * An ASN.1 pair of an algorithm identifier and a bit string. It is parsed from a two-element
 * sequence or built from an identifier and raw bytes, and encoded back as a DER sequence in the
 * same order.
 */
package unnamed;

import java.util.Enumeration;

public class IdentifierPair extends Asn1Object {
    public AlgorithmIdentifier3 algorithm;
    public BitString payload;

    public IdentifierPair(SequenceReader sequence) {
        // Any other size is rejected before reading, so the two nextElement calls below always
        // have an element to return.
        if (sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        Enumeration e = sequence.getObjects();
        this.algorithm = AlgorithmIdentifier3.fromObject(e.nextElement());
        this.payload = BitString.fromObject(e.nextElement());
    }

    public IdentifierPair(AlgorithmIdentifier3 algId, byte[] payload) {
        this.payload = new BitString(payload);
        this.algorithm = algId;
    }

    /**
     * Returns the argument unchanged if it is already this type, returns null for null, and
     * otherwise parses it as a sequence.
     */
    public static IdentifierPair fromObject(Object o) {
        if (o instanceof IdentifierPair) {
            return (IdentifierPair) o;
        }
        return o != null ? new IdentifierPair(SequenceReader.fromObject(o)) : null;
    }

    public BitString getPayload() {
        return this.payload;
    }

    public AlgorithmIdentifier3 getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 result = new Asn1EncodableVector2();
        // Algorithm first, then payload, matching the order the sequence constructor reads them
        // back.
        result.add(this.algorithm);
        result.add(this.payload);
        return new DerSequence(result);
    }
}
