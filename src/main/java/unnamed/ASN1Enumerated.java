/*
 * Represents an ASN.1 ENUMERATED value as its non-negative two's-complement content bytes, and
 * converts it to and from tagged or raw encodings, int and BigInteger. Instances come from
 * fromBytes or the constructors, and the constructors reject malformed or negative content. For a
 * single content byte below the cache size, fromBytes reuses a shared instance. Equality and
 * hashing both depend only on the content bytes, and encode writes those bytes under tag 10.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class ASN1Enumerated extends Asn1Primitive {
    /**
     * Shared instances indexed by the single content byte and filled lazily by fromBytes; only
     * indices 0 to 11 are ever cached.
     */
    public static ASN1Enumerated[] CACHE = new ASN1Enumerated[12];

    public final byte[] contents;
    public final int padBits;

    public static ASN1Enumerated getInstance(Asn1Tagged obj, boolean explicit) {
        Asn1Primitive o = obj.getObject();
        // An explicit tag, or an inner object that is already an enumerated value, is resolved
        // directly. Otherwise the tagging is implicit, so the inner contents are read as raw
        // octets.
        if (explicit || (o instanceof ASN1Enumerated)) {
            return getInstance(o);
        }
        return fromBytes(ASN1OctetString.getInstance(o).getOctets());
    }

    public static ASN1Enumerated fromBytes(final byte[] bytes) {
        if (bytes.length > 1) {
            return new ASN1Enumerated(bytes);
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException("ENUMERATED has zero length");
        }
        // Example: {0x05} gives 5, which is under 12, so CACHE[5] is returned or created first.
        // {0x20} gives 32 and gets a fresh instance. A byte such as 0x80 reaches the constructor
        // and is rejected as negative.
        int value = bytes[0] & 0xff;
        if (value >= CACHE.length) {
            return new ASN1Enumerated(bytes);
        }
        ASN1Enumerated possibleMatch = CACHE[value];
        if (possibleMatch == null) {
            possibleMatch = CACHE[value] = new ASN1Enumerated(bytes);
        }
        return possibleMatch;
    }

    public static ASN1Enumerated getInstance(Object obj) {
        if (obj == null || (obj instanceof ASN1Enumerated)) {
            return (ASN1Enumerated) obj;
        }

        if (obj instanceof byte[]) {
            try {
                return (ASN1Enumerated) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public boolean asn1Equals(Asn1Primitive o) {
        if (!(o instanceof ASN1Enumerated)) {
            return false;
        }

        ASN1Enumerated other = (ASN1Enumerated) o;

        return ArrayUtils.areBytesEqual(this.contents, other.contents);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // 10 is the ENUMERATED tag
        out.writeEncoded(withTag, 10, this.contents);
    }

    @Override
    public int encodedLength() {
        return 1 + DerLength.lengthOfLength(contents.length) + contents.length;
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(contents);
    }

    public ASN1Enumerated(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("enumerated must be non-negative");
        }
        this.contents = BigInteger.valueOf(value).toByteArray();
        this.padBits = 0;
    }

    public ASN1Enumerated(byte[] bytes) {
        if (Asn1Integer.isMalformed(bytes)) {
            throw new IllegalArgumentException("malformed enumerated");
        }
        if ((bytes[0] & 0x80) != 0) {
            throw new IllegalArgumentException("enumerated must be non-negative");
        }

        this.contents = ArrayUtils.cloneBytes(bytes);
        this.padBits = Asn1Integer.getPadBits(bytes);
    }

    /**
     * Rejects values that still have more than four bytes once padBits is subtracted, because that
     * is more than an int holds.
     */
    public int intValue() {
        // length can be at most 4.
        if (contents.length - padBits > 4) {
            throw new ArithmeticException("ASN.1 Enumerated out of int range");
        }
        return Asn1Integer.toInt(contents, padBits, -1);
    }

    public BigInteger toBigInteger() {
        return new BigInteger(contents);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
