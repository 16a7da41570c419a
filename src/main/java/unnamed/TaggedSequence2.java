/*
 * Tagged object whose contents are the BER encodings of a vector's elements written back to back,
 * built once at construction and written out by encode.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TaggedSequence2 extends EncodedTaggedObject {

    public TaggedSequence2(int i, Asn1EncodableVector2 v) {
        super(true, i, encodeAll(v));
    }

    public static byte[] encodeAll(Asn1EncodableVector2 v) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();

        // An IOException from any element aborts the whole encoding as an Asn1Exception.
        for (int i = 0; i != v.size(); i++) {
            Asn1Object p;
            try {
                p = (Asn1Object) v.get(i);
                b.write(p.getEncoded("BER"));
            } catch (IOException e) {
                throw new Asn1Exception("malformed object: " + e, e);
            }
        }

        return b.toByteArray();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // Tag class byte is 96 when constructed, otherwise 64.
        out.writeTagged(withTag, constructed ? 96 : 64, contents, tagNumber);
    }
}
