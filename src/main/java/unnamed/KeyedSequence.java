/*
 * Reads a two- or three-element ASN.1 sequence into an algorithm identifier, an integer and an
 * optional bit string. It writes the same fields back, in that order, as a DER sequence.
 */
package unnamed;

public class KeyedSequence
        extends Asn1Object {
    public AlgorithmIdentifier3 algorithm;
    public Asn1Integer keyData;
    public BitString optionalInfo;

    public KeyedSequence(SequenceReader seq) {
        // Any other element count is rejected before reading, so the fixed indexes below stay in
        // range.
        if (seq.size() != 2 && seq.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        algorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(0));
        keyData = Asn1Integer.getInstance(seq.getObjectAt(1));
        if (seq.size() == 3) {
            optionalInfo = BitString.getInstance(seq.getObjectAt(2));
        }
    }

    /**
     * Returns the argument itself if it is already parsed, null for null, and otherwise parses it
     * as a sequence.
     */
    public static KeyedSequence getInstance(Object obj) {
        if (obj instanceof KeyedSequence) {
            return (KeyedSequence) obj;
        } else if (obj != null) {
            return new KeyedSequence(SequenceReader.getInstance(obj));
        }

        return null;
    }

    public static KeyedSequence getTagged(Asn1Tagged aValue, boolean aBoolean) {
        return getInstance(SequenceReader.getTagged(aValue, aBoolean));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 vector = new Asn1EncodableVector2(3);

        vector.add(algorithm);
        vector.add(keyData);
        // Left out when absent, so a two-element input re-encodes as two elements.
        if (optionalInfo != null) {
            vector.add(optionalInfo);
        }

        return new DerSequence(vector);
    }
}
