/*
 * Wraps a byte array as an ASN.1 primitive that encodes with tag number 27, compares and hashes by
 * content, and prints through a bytes-to-string conversion.
 */
package unnamed;

import java.io.IOException;

public class OctetStringPrimitive extends Asn1Primitive implements Encodable {
    public final byte[] bytes;

    public OctetStringPrimitive(byte[] bytes) {
        // The caller's array is kept, not copied, so later changes to that array alter this value.
        this.bytes = bytes;
    }

    @Override
    public String getString() {
        return Strings2.fromBytes(this.bytes);
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof OctetStringPrimitive)) {
            return false;
        }

        OctetStringPrimitive primitive = (OctetStringPrimitive) other;

        return ArrayUtils.areBytesEqual(this.bytes, primitive.bytes);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 27, bytes);
    }

    @Override
    public int encodedLength() {
        // One tag byte plus the length field plus the content, matching what encode writes.
        return 1 + DerLength.lengthOfLength(bytes.length) + bytes.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(bytes);
    }

    @Override
    public String toString() {
        return getString();
    }
}
