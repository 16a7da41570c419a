/*
 * Models the CMS key-transport recipient entry. It is built either from its parts, which derives
 * the version, or from a parsed four-element sequence read by position. It is written back as a
 * DER sequence in the same field order.
 */
package unnamed;

/**
 * KeyTransRecipientInfo ::= SEQUENCE { version CMSVersion (0 for issuer and serial number, else
 *     2), rid RecipientIdentifier, keyEncryptionAlgorithm, encryptedKey OCTET STRING }
 */
public class KeyTransRecipientInfo extends Asn1Object {

    public Asn1Integer version;
    public RecipientIdentifier rid;
    public AlgorithmIdentifier3 keyEncryptionAlgorithm;
    public ASN1OctetString encryptedKey;

    public KeyTransRecipientInfo(RecipientIdentifier rid, AlgorithmIdentifier3 algorithm, ASN1OctetString encryptedKey) {
        // A tagged identifier gives version 2; an untagged one, the issuer-and-serial form, gives
        // 0.
        this.version = new Asn1Integer(rid.isTagged() ? 2 : 0);
        this.rid = rid;
        this.keyEncryptionAlgorithm = algorithm;
        this.encryptedKey = encryptedKey;
    }

    /**
     * Reads elements 0 to 3 by position; the version is kept as stored, not recomputed from the
     * identifier.
     */
    public KeyTransRecipientInfo(SequenceReader seq) {
        this.version = Asn1Integer.getInstance(seq.getObjectAt(0));
        this.rid = RecipientIdentifier.fromParsed(seq.getObjectAt(1));
        this.keyEncryptionAlgorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(2));
        this.encryptedKey = ASN1OctetString.getInstance(seq.getObjectAt(3));
    }

    public static KeyTransRecipientInfo getInstance(Object obj) {
        // Null passes through as null, and an existing instance is returned as is instead of being
        // parsed again.
        if (obj == null || obj instanceof KeyTransRecipientInfo) {
            return (KeyTransRecipientInfo) obj;
        }
        return new KeyTransRecipientInfo(SequenceReader.getInstance(obj));
    }

    public RecipientIdentifier getRecipientIdentifier() {
        return rid;
    }

    public AlgorithmIdentifier3 getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }

    public ASN1OctetString getEncryptedKey() {
        return encryptedKey;
    }

    public Asn1Integer getVersion() {
        return version;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // This order must match the positions the parsing constructor reads, or a round trip would
        // put fields in the wrong place.
        Asn1EncodableVector2 v = new Asn1EncodableVector2();
        v.add(version);
        v.add(rid);
        v.add(keyEncryptionAlgorithm);
        v.add(encryptedKey);
        return new DerSequence(v);
    }
}
