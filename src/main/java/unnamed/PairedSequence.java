package unnamed;

/**
 <pre>
 PairedSequence ::= SEQUENCE {
 hashAlgorithm      DigestAlgorithm,
 encryptParams      AlgorithmId2
 }
 * </pre>
 */
public class PairedSequence extends Asn1Object
{
    public DigestAlgorithm hashAlgorithm;
    public AlgorithmId2   encryptParams;

    public PairedSequence(DigestAlgorithm hashAlgorithm, AlgorithmId2 encryptParams)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.encryptParams = encryptParams;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Encodes the hash algorithm first and the encryption parameters second. This order must
        // match the structure shown above.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(hashAlgorithm);
        v.add(encryptParams);
        return new DerSequence(v);
    }
}
