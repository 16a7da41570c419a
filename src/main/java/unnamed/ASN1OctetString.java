/*
 * The bytes of an ASN.1 OCTET STRING, built either from raw bytes or from the DER encoding of
 * another object. getInstance turns tagged objects and encodables into an instance. Equality and
 * the hash code both follow the byte content, and getStream reads the same bytes.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 OCTET STRING: a run of bytes.
 */
public abstract class ASN1OctetString extends Asn1Decoder implements StreamObject {
    public byte[] value;

    public ASN1OctetString(byte[] value) {
        // Null bytes are rejected at once rather than failing later in equality or hashing.
        if (value == null) {
            throw new NullPointerException("octet string bytes are null");
        }
        // The array is stored as given and getOctets returns that same array, so changes to it by
        // either side show through.
        this.value = value;
    }

    /** The DER encoding of obj becomes the octets. */
    public ASN1OctetString(Asn1Encodable2 obj) {
        try {
            // A failed encoding surfaces as IllegalArgumentException, with the IOException's text
            // in the message.
            this.value = obj.toASN1Primitive().getEncoded("DER");
        } catch (IOException e) {
            throw new IllegalArgumentException("can't DER-encode the object: " + e.toString());
        }
    }

    public static ASN1OctetString getInstance(Object obj) {
        // null gives null.
        if (obj == null || obj instanceof ASN1OctetString) {
            return (ASN1OctetString) obj;
        }
        if (obj instanceof Asn1Tagged) {
            // Tags are unwrapped recursively, so nested tagged objects end at their inner octet
            // string.
            return getInstance(((Asn1Tagged) obj).getObject());
        }
        if (obj instanceof Asn1Encodable2) {
            Asn1Primitive primitive = ((Asn1Encodable2) obj).toASN1Primitive();
            if (primitive instanceof ASN1OctetString) {
                return (ASN1OctetString) primitive;
            }
        }
        // Anything else throws; for example, a String reports java.lang.String in the message.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /** Implicitly tagged octets are read back as an octet string by the parser, so both cases unwrap. */
    public static ASN1OctetString getInstance(Asn1Tagged tagged, boolean explicit) {
        // explicit is not read; both forms unwrap the tagged object the same way.
        return getInstance(tagged.getObject());
    }

    public static ASN1OctetString fromTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public byte[] getOctets() {
        return value;
    }

    @Override
    public java.io.InputStream getStream() {
        return new java.io.ByteArrayInputStream(value);
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o) {
        // Compares content, not identity, which matches hashCode, since both use the value bytes.
        return o instanceof ASN1OctetString && ArrayUtils.areBytesEqual(value, ((ASN1OctetString) o).value);
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(value);
    }
}
