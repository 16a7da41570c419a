/*
 * Tagged object in the private tag class whose contents are the BER encodings of a vector's
 * elements, laid end to end.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PrivateTaggedSequence extends EncodedTaggedObject {
    public PrivateTaggedSequence(int tagNo, Asn1EncodableVector2 v) {
        super(true, tagNo, encodeElements(v));
    }

    /**
     * An empty vector yields an empty array, an element that is not an Asn1Object fails the cast,
     * and an IOException is rethrown as an Asn1Exception that keeps it as its cause.
     */
    public static byte[] encodeElements(Asn1EncodableVector2 v) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        for (int i = 0; i != v.size(); i++) {
            try {
                Asn1Object obj = (Asn1Object) v.get(i);
                bOut.write(obj.getEncoded("BER"));
            } catch (IOException e) {
                throw new Asn1Exception("malformed object: " + e, e);
            }
        }

        return bOut.toByteArray();

    }

    // 224 = constructed private tag class, 192 = primitive private tag class
    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeTagged(withTag, constructed ? 224 : 192,
                contents, tagNumber);
    }
}
