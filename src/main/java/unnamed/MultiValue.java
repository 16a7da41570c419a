package unnamed;

/**
 * <pre>
 * MultiValue ::= SEQUENCE {              -- [1] IMPLICIT in a RecipientInfo
 *     version CMSVersion,                -- always 3
 *     originator [0] EXPLICIT OriginatorIdentifierOrKey,
 *     ukm [1] EXPLICIT OCTET STRING OPTIONAL,
 *     keyEncryptionAlgorithm AlgorithmIdentifier,
 *     recipientEncryptedKeys SEQUENCE OF SEQUENCE { rid, encryptedKey OCTET STRING } }
 * </pre>
 */
public class MultiValue extends Asn1Object {
    public final SequenceReader seq;
    public final Asn1Encodable2 originator;
    public final ASN1OctetString ukm;
    public final AlgorithmIdentifier3 keyEncryptionAlgorithm;
    public final SequenceReader recipientEncryptedKeys;

    public MultiValue(SequenceReader seq) {
        this.seq = seq;
        this.originator = ((Asn1Tagged) seq.getObjectAt(1)).getObject();
        int index = 2;
        Asn1Encodable2 next = seq.getObjectAt(index);
        if (next instanceof Asn1Tagged) {
            this.ukm = ASN1OctetString.getInstance((Asn1Tagged) next, true);
            next = seq.getObjectAt(++index);
        } else {
            this.ukm = null;
        }
        this.keyEncryptionAlgorithm = AlgorithmIdentifier3.getInstance(next);
        this.recipientEncryptedKeys = SequenceReader.getInstance(seq.getObjectAt(index + 1));
    }

    public static MultiValue getInstance(Asn1Tagged tagged) {
        return new MultiValue(SequenceReader.getInstance(tagged, false));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return seq;
    }
}
