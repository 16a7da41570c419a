package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of ASN.1 structures: encoding, equality and hashing all go through the primitive form.
 */
public abstract class Asn1Object implements Asn1Encodable2, BinaryEncodable {

    @Override
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        new Asn1OutputStream(bOut).writeObject(this);
        return bOut.toByteArray();
    }

    /** "DER" gives the distinguished encoding; any other name the plain one. */
    public byte[] getEncoded(String encoding) throws IOException {
        if (!"DER".equals(encoding)) {
            return getEncoded();
        }
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        new DerOutputStream(bOut).writeObject(this);
        return bOut.toByteArray();
    }

    /** The DER encoding, or null if the value cannot be encoded. */
    public byte[] getDEREncoded() {
        try {
            return getEncoded("DER");
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public int hashCode() {
        return toASN1Primitive().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Asn1Encodable2)) {
            return false;
        }
        return toASN1Primitive().asn1Equals(((Asn1Encodable2) o).toASN1Primitive());
    }
}
