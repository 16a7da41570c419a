/*
 * Holds the fields of a time-stamp request and encodes them as a DER sequence, writing the
 * optional fields only when they are present. The getters return fields by position, whatever
 * their names suggest: getSubjectPublicKeyInfo gives the message imprint, getOptionalOid the
 * policy and getOptionalInteger the nonce.
 */
package unnamed;

/**
 * TimeStampReq ::= SEQUENCE { version INTEGER { v1(1) }, messageImprint MessageImprint,
 * reqPolicy OBJECT IDENTIFIER OPTIONAL, nonce INTEGER OPTIONAL, certReq BOOLEAN DEFAULT FALSE,
 * extensions [0] IMPLICIT Extensions OPTIONAL }
 */
public class CertificateHolder2 extends Asn1Object {
    public final DigestInfo messageImprint;
    public final ASN1ObjectIdentifier reqPolicy;
    public final Asn1Integer nonce;
    public final ASN1Boolean certReq;
    public final ExtraData extensions;

    public CertificateHolder2(DigestInfo messageImprint, ASN1ObjectIdentifier reqPolicy, Asn1Integer nonce,
                              ASN1Boolean certReq, ExtraData extensions) {
        this.messageImprint = messageImprint;
        this.reqPolicy = reqPolicy;
        this.nonce = nonce;
        this.certReq = certReq;
        this.extensions = extensions;
    }

    public DigestInfo getSubjectPublicKeyInfo() {
        return messageImprint;
    }

    public ASN1ObjectIdentifier getOptionalOid() {
        return reqPolicy;
    }

    public Asn1Integer getOptionalInteger() {
        return nonce;
    }

    public ExtraData getExtraData() {
        return extensions;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(6);
        // The version is always written as 1, the only value the structure defines.
        v.add(new Asn1Integer(1));
        v.add(messageImprint);
        if (reqPolicy != null) {
            v.add(reqPolicy);
        }
        if (nonce != null) {
            v.add(nonce);
        }
        // certReq defaults to FALSE, and DER leaves out a value equal to its default, so only a
        // true flag is encoded.
        if (certReq != null && certReq.isTrue()) {
            v.add(certReq);
        }
        // The false argument makes the [0] tag implicit, so it replaces the extensions' own tag as
        // the structure requires.
        if (extensions != null) {
            v.add(new DerTaggedObject(false, 0, extensions));
        }
        return new DerSequence(v);
    }
}
