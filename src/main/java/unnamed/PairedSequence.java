/*
 * Holds an algorithm identifier and an octet string and encodes them, in that order, as a
 * two-element DER SEQUENCE.
 */
package unnamed;

/**
 <pre>
 PairedSequence ::= SEQUENCE {
 hashAlgorithm      AlgorithmIdentifier3,
 encryptParams      ASN1OctetString
 }
 * </pre>
 */
public class PairedSequence extends Asn1Object
{
    public AlgorithmIdentifier3 hashAlgorithm;
    public ASN1OctetString   encryptParams;

    public PairedSequence(AlgorithmIdentifier3 hashAlgorithm, ASN1OctetString encryptParams)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.encryptParams = encryptParams;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // A new vector and sequence are built on each call, and the add order here fixes the
        // encoded field order.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(hashAlgorithm);
        v.add(encryptParams);
        return new DerSequence(v);
    }
}
