/*
 * Holds an algorithm identifier and digest bytes, which pass through ArrayUtils.cloneBytes on the
 * way in and out, and encodes them as a DER SEQUENCE.
 */
package unnamed;

/**
 * MessageImprint ::= SEQUENCE { hashAlgorithm AlgorithmIdentifier, hashedMessage OCTET STRING }
 */
public class DigestInfo extends Asn1Object {
    public final AlgorithmIdentifier3 algorithm;
    public final byte[] digest;

    public DigestInfo(AlgorithmIdentifier3 algorithm, byte[] digest) {
        this.algorithm = algorithm;
        this.digest = ArrayUtils.cloneBytes(digest);
    }

    public AlgorithmIdentifier3 getAlgorithmIdentifier() {
        return algorithm;
    }

    public byte[] getPublicKey() {
        return ArrayUtils.cloneBytes(digest);
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // Capacity two: the identifier first, then the digest as an OCTET STRING, matching the
        // field order of the structure.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(algorithm);
        v.add(new DerOctetString(digest));
        return new DerSequence(v);
    }
}
