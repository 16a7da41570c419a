/*
 * Converts each primitive and object to its DER form before encoding it, so everything written
 * through this stream comes out distinguished; getDerSubStream hands back the stream itself
 * because it already writes DER.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes every value in its distinguished (DER) form.
 */
public class DerOutputStream extends Asn1OutputStream {
    public DerOutputStream(OutputStream os) {
        super(os);
    }

    @Override
    public void writePrimitive(Asn1Primitive primitive, boolean withTag) throws IOException {
        primitive.toDerObject().encode(this, withTag);
    }

    @Override
    public void writeObject(Asn1Encodable2 obj) throws IOException {
        obj.toASN1Primitive().toDerObject().encode(this, true);
    }

    @Override
    public DerOutputStream getDerSubStream() {
        return this;
    }
}
