/*
 * Holds an ASN.1 IA5String value. of accepts an object already of this type, fromTagged reads one
 * from a tagged object, and encode writes it under tag 22. Equality and hash follow the string
 * value.
 */
package unnamed;

import java.io.IOException;

/**
 * IA5String: a string of 7-bit characters.
 */
public class StringValueReader extends Asn1Decoder implements Encodable {
    public final String value;

    public StringValueReader(String value) {
        this.value = value;
    }

    public static StringValueReader of(Object obj) {
        // Null passes through as null; an object of any other type is rejected.
        if (obj == null || obj instanceof StringValueReader) {
            return (StringValueReader) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static StringValueReader fromTagged(Asn1Tagged tagged, boolean explicit) {
        Asn1Primitive o = tagged.getObject();
        // With explicit tagging, or when the inner object is already this type, it is taken as is.
        // Otherwise the contents are read as an octet string whose bytes Strings2.fromBytes turns
        // into text.
        if (explicit || o instanceof StringValueReader) {
            return of(o);
        }
        return new StringValueReader(Strings2.fromBytes(ASN1OctetString.getInstance(o).getOctets()));
    }

    @Override
    public String getString() {
        return value;
    }

    @Override
    public void encode(Asn1OutputStream2 out) throws IOException {
        // 22 is the universal tag number of IA5String.
        out.writeEncoded(22, Strings2.toByteArray(value));
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o) {
        return o instanceof StringValueReader && value.equals(((StringValueReader) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
