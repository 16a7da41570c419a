package unnamed;

/**
 * <pre>
 * TaggedValue ::= SEQUENCE {             -- [2] IMPLICIT in a RecipientInfo
 *     version CMSVersion,                -- always 4
 *     kekid SEQUENCE { keyIdentifier OCTET STRING, ... },
 *     keyEncryptionAlgorithm AlgorithmIdentifier,
 *     encryptedKey OCTET STRING }
 * </pre>
 */
public class TaggedValue extends Asn1Object {
    public final SequenceReader seq;
    public final ASN1OctetString keyIdentifier;
    public final AlgorithmIdentifier3 keyEncryptionAlgorithm;
    public final ASN1OctetString encryptedKey;

    public TaggedValue(SequenceReader seq) {
        this.seq = seq;
        this.keyIdentifier = ASN1OctetString.getInstance(SequenceReader.getInstance(seq.getObjectAt(1)).getObjectAt(0));
        this.keyEncryptionAlgorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(2));
        this.encryptedKey = ASN1OctetString.getInstance(seq.getObjectAt(3));
    }

    public static TaggedValue getInstance(Asn1Tagged tagged) {
        return new TaggedValue(SequenceReader.getInstance(tagged, false));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return seq;
    }
}
