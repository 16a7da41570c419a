/*
 * A SEQUENCE built from one element, a vector or an array; SequenceReader does all the
 * construction.
 */
package unnamed;

/**
 * A SEQUENCE written in DER.
 */
public class DerSequence extends SequenceReader {
    public DerSequence(Asn1Encodable2 element) {
        super(element);
    }

    public DerSequence(Asn1EncodableVector2 v) {
        super(v);
    }

    public DerSequence(Asn1Encodable2[] elements) {
        super(elements);
    }
}
