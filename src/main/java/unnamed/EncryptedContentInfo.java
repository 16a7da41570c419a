/*
 * Maps the EncryptedContentInfo sequence to three fields and back. getInstance reads the elements
 * by position, and toASN1Primitive writes them in that same order.
 */
package unnamed;

/**
 * EncryptedContentInfo ::= SEQUENCE { contentType ContentType,
 *     contentEncryptionAlgorithm ContentEncryptionAlgorithmIdentifier,
 *     encryptedContent [0] IMPLICIT EncryptedContent OPTIONAL }
 */
public class EncryptedContentInfo extends Asn1Object {

    public ASN1ObjectIdentifier contentType;
    public AlgorithmIdentifier3 contentEncryptionAlgorithm;
    public ASN1OctetString encryptedContent;

    public EncryptedContentInfo(ASN1ObjectIdentifier contentType, AlgorithmIdentifier3 algorithm, ASN1OctetString encryptedContent) {
        this.contentType = contentType;
        this.contentEncryptionAlgorithm = algorithm;
        this.encryptedContent = encryptedContent;
    }

    /** The object itself, null for null, or parsed from a sequence. */
    public static EncryptedContentInfo getInstance(Object obj) {
        // Null comes back as null, and an existing instance is returned as is, so repeated calls
        // don't reparse.
        if (obj == null || obj instanceof EncryptedContentInfo) {
            return (EncryptedContentInfo) obj;
        }
        SequenceReader seq = SequenceReader.getInstance(obj);
        // The optional third element is present only when the sequence has more than two items; it
        // must be a tagged object, read with false as the implicit form the schema gives. With two
        // items, the content stays null.
        ASN1OctetString content = seq.size() > 2 ? ASN1OctetString.getInstance((Asn1Tagged) seq.getObjectAt(2), false) : null;
        // Element 0 is cast directly to an object identifier, so any other type there fails with
        // ClassCastException.
        return new EncryptedContentInfo((ASN1ObjectIdentifier) seq.getObjectAt(0), AlgorithmIdentifier3.getInstance(seq.getObjectAt(1)), content);
    }

    public ASN1ObjectIdentifier getContentType() {
        return contentType;
    }

    public AlgorithmIdentifier3 getContentEncryptionAlgorithm() {
        return contentEncryptionAlgorithm;
    }

    public ASN1OctetString getEncryptedContent() {
        return encryptedContent;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // Elements are added in schema order: type, algorithm, then the optional content.
        Asn1EncodableVector2 v = new Asn1EncodableVector2();
        v.add(contentType);
        v.add(contentEncryptionAlgorithm);
        // With no content the sequence has two elements, matching what getInstance accepts when
        // size is 2.
        if (encryptedContent != null) {
            // Tagged [0] with false, the same implicit form getInstance reads back.
            v.add(new DerTaggedObject(false, 0, encryptedContent));
        }
        return new DerSequence(v);
    }
}
