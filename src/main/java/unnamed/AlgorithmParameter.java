/*
 * Pairs a ConverterSequence with an integer value and encodes them, in that order, as a
 * two-element DER sequence. It can be built from a parsed sequence, from an AlgorithmValuePair, or
 * from a ConverterSequence and a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public class AlgorithmParameter extends Asn1Object {
    public ConverterSequence algorithm;
    public Asn1Integer value;

    /**
     * Needs both positions 0 and 1. The second element is cast to Asn1Integer, so any other type
     * fails with ClassCastException.
     */
    public AlgorithmParameter(SequenceReader sequenceReader) {
        this.algorithm = ConverterSequence.getInstance(sequenceReader.getObjectAt(0));
        this.value = (Asn1Integer) sequenceReader.getObjectAt(1);
    }

    /**
     * Returns the same object for an AlgorithmParameter and null for null; anything else is read
     * as a sequence.
     */
    public static AlgorithmParameter getInstance(Object obj) {
        if (obj instanceof AlgorithmParameter) {
            return (AlgorithmParameter) obj;
        }
        if (obj != null) {
            return new AlgorithmParameter(SequenceReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The element order here mirrors the read order in the sequence constructor, so encoding
        // and parsing round-trip.
        Asn1EncodableVector2 asn1EncodableVector2 = new Asn1EncodableVector2(2);
        asn1EncodableVector2.add(this.algorithm);
        asn1EncodableVector2.add(this.value);
        return new DerSequence(asn1EncodableVector2);
    }

    public ConverterSequence getAlgorithm() {
        return this.algorithm;
    }

    public Asn1Integer getValue() {
        return this.value;
    }

    public AlgorithmParameter(AlgorithmValuePair pair) {
        this.algorithm = pair.getAlgorithm();
        this.value = pair.getValue();
    }

    /**
     * The BigInteger is wrapped into an Asn1Integer at construction, so encoding can add it
     * directly.
     */
    public AlgorithmParameter(ConverterSequence algorithmId, BigInteger bigInteger) {
        this.algorithm = algorithmId;
        this.value = new Asn1Integer(bigInteger);
    }
}
