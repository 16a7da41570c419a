/*
 * Holds an algorithm OID with optional parameters. It is built directly or parsed from a sequence
 * of one or two elements; getInstance, fromObject and getTagged all end in that parsing
 * constructor. toASN1Primitive writes the parameters only when they are non-null, so an identifier
 * without parameters encodes and parses back as a one-element sequence.
 */
package unnamed;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }
 */
public class AlgorithmIdentifier3 extends Asn1Object {
    public final ASN1ObjectIdentifier algorithm;
    public final Asn1Encodable2 parameters;

    public AlgorithmIdentifier3(ASN1ObjectIdentifier algorithm) {
        this(algorithm, null);
    }

    public AlgorithmIdentifier3(ASN1ObjectIdentifier algorithm, Asn1Encodable2 parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public AlgorithmIdentifier3(SequenceReader seq) {
        // An empty sequence, or one with three or more elements, throws.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        this.algorithm = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        // A one-element sequence leaves parameters null.
        this.parameters = seq.size() == 2 ? seq.getObjectAt(1) : null;
    }

    public static AlgorithmIdentifier3 getInstance(Object obj) {
        if (obj instanceof AlgorithmIdentifier3) {
            return (AlgorithmIdentifier3) obj;
        }
        if (obj != null) {
            return new AlgorithmIdentifier3(SequenceReader.getInstance(obj));
        }
        // null gives null.
        return null;
    }

    public static AlgorithmIdentifier3 fromObject(Object obj) {
        return getInstance(obj);
    }

    public static AlgorithmIdentifier3 getTagged(Asn1Tagged tagged, boolean explicit) {
        // The tagged object is first read as a sequence, then parsed.
        return getInstance(SequenceReader.getInstance(tagged, explicit));
    }

    public ASN1ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    public Asn1Encodable2 getParameters() {
        return parameters;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(algorithm);
        // For example, AlgorithmRegistry gives SHA-3 digests null parameters, which encode as one
        // element, while others carry EmptyMessage and encode as two.
        if (parameters != null) {
            v.add(parameters);
        }
        return new DerSequence(v);
    }
}
