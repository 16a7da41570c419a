/*
 * Decodes bytes into a ContentInfo.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a ContentInfo from its encoding.
 */
public final class ContentParser {
    public static ContentInfo parse(byte[] bytes) throws WrappedException4 {
        try {
            SequenceReader seq = SequenceReader.getInstance(Asn1Primitive.fromByteArray(bytes));
            // A one-element sequence gives null content; otherwise the second element must be a
            // tagged object, and its inner object becomes the content.
            Asn1Encodable2 content = seq.size() > 1 ? ((Asn1Tagged) seq.getObjectAt(1)).getObject() : null;
            return new ContentInfo(ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0)), content);
        } catch (IOException | ClassCastException | IllegalArgumentException e) {
            throw new WrappedException4("IOException reading content.", e);
        }
    }
}
