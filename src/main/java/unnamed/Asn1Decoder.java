/*
 * Decides equality by converting the other object to its primitive form, and parses bytes that
 * must yield this kind of value.
 */
package unnamed;

import java.io.IOException;

/**
 * Older-style ASN.1 value: equality is decided by asn1Equals on the other side's primitive form.
 */
public abstract class Asn1Decoder extends Asn1Object2 {

    public abstract boolean asn1Equals(Asn1Object2 o);

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Asn1Encodable2)) {
            return false;
        }
        Asn1Primitive p = ((Asn1Encodable2) o).toASN1Primitive();
        return p instanceof Asn1Object2 && asn1Equals((Asn1Object2) p);
    }

    public static Asn1Decoder fromByteArray(byte[] data) throws IOException {
        try {
            return (Asn1Decoder) Asn1Primitive.fromByteArray(data);
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }
}
