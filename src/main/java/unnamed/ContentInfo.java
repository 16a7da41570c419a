/*
 * Pairs a content type identifier with its content and can build their encoded SEQUENCE.
 */
package unnamed;

import java.io.IOException;

/**
 * ContentInfo ::= SEQUENCE { contentType ContentType, content [0] EXPLICIT ANY }
 */
public class ContentInfo {

    public ASN1ObjectIdentifier contentType;
    public Asn1Encodable2 content;

    public ContentInfo(ASN1ObjectIdentifier contentType, Asn1Encodable2 content) {
        this.contentType = contentType;
        this.content = content;
    }

    public Asn1Encodable2 getContent() {
        return content;
    }

    /**
     * Puts the type first and the content under an explicit [0] tag, DER-encodes the sequence, and
     * reads the bytes back through AsnInputStream.
     */
    public Asn1Object2 toAsn1Object() throws IOException {
        Asn1EncodableVector2 v = new Asn1EncodableVector2();
        v.add(contentType);
        v.add(new DerTaggedObject(true, 0, content));
        return AsnInputStream.fromEncoding(new DerSequence(v).getEncoded());
    }
}
