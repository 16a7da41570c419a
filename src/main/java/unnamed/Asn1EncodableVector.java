package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads ASN.1 values one after another from a stream of their encodings.
 */
public class Asn1EncodableVector {
    public final byte[] data;
    public final int[] pos = {0};

    public Asn1EncodableVector(InputStream in) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bOut.write(buf, 0, n);
        }
        this.data = bOut.toByteArray();
    }

    /** The next value, or null at the end of the stream. */
    public Asn1Encodable2 nextElement() throws IOException {
        if (pos[0] >= data.length) {
            return null;
        }
        return Asn1Primitive.readObject(data, pos, data.length);
    }

    /** All values left in the stream. */
    public Asn1EncodableVector2 readVector() throws IOException {
        return Asn1Primitive.readAll(data, pos, data.length);
    }

    /** The octets of the octet strings left in the stream, joined. */
    public byte[] getStream() throws IOException {
        InputStream in = new ChainedStream(this);
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            bOut.write(b);
        }
        return bOut.toByteArray();
    }

    /** The rest of the stream as the contents of a tagged value. */
    public Asn1Primitive createObject(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            byte[] rest = new byte[data.length - pos[0]];
            System.arraycopy(data, pos[0], rest, 0, rest.length);
            pos[0] = data.length;
            return new DerTaggedObject(false, tagNo, new DerOctetString(rest));
        }
        Asn1EncodableVector2 v = readVector();
        return v.size() == 1
            ? new DerTaggedObject(true, tagNo, v.get(0))
            : new DerTaggedObject(false, tagNo, new DerSequence(v));
    }
}
