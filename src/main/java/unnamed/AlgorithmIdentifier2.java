/*
 * Models a two-element ASN.1 sequence that pairs an algorithm object identifier with its
 * parameters. Instances are built by reading such a sequence and are turned back into a DER
 * sequence holding the same two elements in the same order.
 */
package unnamed;

public class AlgorithmIdentifier2 extends Asn1Object {
    public ASN1ObjectIdentifier algorithm;
    public Asn1Encodable2 parameters;

    public AlgorithmIdentifier2(SequenceReader seq) {
        this.algorithm = ASN1ObjectIdentifier.getInstance(seq.elementAt(0));
        this.parameters = seq.elementAt(1);
    }

    public static AlgorithmIdentifier2 getInstance(Asn1Tagged tagged, boolean explicit) {
        return getInstanceFromObject(SequenceReader.fromTagged(tagged, explicit));
    }

    /**
     * Returns an existing instance unchanged, returns null for null, and otherwise parses the
     * object as a sequence.
     */
    public static AlgorithmIdentifier2 getInstanceFromObject(Object obj) {
        if (obj instanceof AlgorithmIdentifier2) {
            return (AlgorithmIdentifier2) obj;
        }
        if (obj != null) {
            return new AlgorithmIdentifier2(SequenceReader.from(obj));
        }
        return null;

    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);

        v.add(algorithm);

        v.add(parameters);

        return new DerSequence(v);

    }
}
