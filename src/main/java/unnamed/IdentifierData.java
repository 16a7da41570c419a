package unnamed;

/**
 * <pre>
 * IdentifierData ::= SEQUENCE {
 *     hashAlgorithm  AlgorithmIdentifier,
 *     nameHash       OCTET STRING, -- hash of the holder's name
 *     keyHash        OCTET STRING, -- hash of the holder's public key
 *     serial         INTEGER }
 * </pre>
 */
public class IdentifierData extends Asn1Object {
    public final AlgorithmIdentifier3 hashAlgorithm;
    public final ASN1OctetString nameHash;
    public final ASN1OctetString keyHash;
    public final Asn1Integer serial;

    public IdentifierData(AlgorithmIdentifier3 hashAlgorithm, ASN1OctetString nameHash, ASN1OctetString keyHash, Asn1Integer serial) {
        this.hashAlgorithm = hashAlgorithm;
        this.nameHash = nameHash;
        this.keyHash = keyHash;
        this.serial = serial;
    }

    public AlgorithmIdentifier3 getHashAlgorithm() {
        return hashAlgorithm;
    }

    public Asn1Integer getSerial() {
        return serial;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(4);
        v.add(hashAlgorithm);
        v.add(nameHash);
        v.add(keyHash);
        v.add(serial);
        return new DerSequence(v);
    }
}
