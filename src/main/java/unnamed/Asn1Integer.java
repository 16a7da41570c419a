/*
 * Stores an INTEGER's contents bytes and checks that encodings read from input are minimal. It
 * converts them to BigInteger or, when they fit in four significant bytes, to int. Encoding writes
 * tag 2, the length and the bytes unchanged.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 INTEGER, held as its minimal two's-complement big-endian bytes.
 */
public class Asn1Integer extends Asn1Primitive {
    public final byte[] bytes;
    public final int start;

    public Asn1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public Asn1Integer(BigInteger value) {
        // toByteArray already gives the minimal form, so no check is needed here.
        this.bytes = value.toByteArray();
        this.start = 0;
    }

    public Asn1Integer(byte[] bytes) {
        // Rejects {0x00, 0x05}, where the 0x00 only repeats the 0 top bit of 0x05, but accepts
        // {0x00, 0x80}, which is needed to keep 128 positive.
        if (isMalformed(bytes)) {
            throw new IllegalArgumentException("INTEGER bytes are empty or start with a needless sign byte");
        }
        this.bytes = ArrayUtils.cloneBytes(bytes);
        this.start = getPadBits(bytes);
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return (Asn1Integer) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static Asn1Integer getInstance(Asn1Tagged tagged, boolean explicit) {
        Asn1Primitive o = tagged.getObject();
        if (explicit || o instanceof Asn1Integer) {
            return getInstance(o);
        }
        // An implicitly tagged INTEGER arrives as the octet string that readObject wraps its
        // contents in, so those octets are the integer's bytes.
        return new Asn1Integer(ASN1OctetString.getInstance(o).getOctets());
    }

    /** Empty, or a leading byte that only repeats the sign of the next one. */
    public static boolean isMalformed(byte[] bytes) {
        switch (bytes.length) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return bytes[0] == (bytes[1] >> 7);
        }
    }

    /** Count of leading sign bytes that can be skipped when reading a value. */
    public static int getPadBits(byte[] bytes) {
        int pos = 0;
        int last = bytes.length - 1;
        // Stops before the last byte, so a single byte, even 0x00 or 0xFF, is never skipped.
        while (pos < last && bytes[pos] == (bytes[pos + 1] >> 7)) {
            ++pos;
        }
        return pos;
    }

    /** Big-endian value of bytes from start on, sign-extended unless signMask is 0xff. */
    public static int toInt(byte[] bytes, int start, int signMask) {
        int length = bytes.length;
        // Only the last four bytes can fit; for {0x00, 0x80}, pos starts at 0 and val becomes 0,
        // then 0x80 = 128.
        int pos = Math.max(start, length - 4);
        // With mask -1 the first byte keeps its sign, so {0xFF} gives -1; with 0xff it would give
        // 255.
        int val = bytes[pos] & signMask;
        while (++pos < length) {
            val = (val << 8) | (bytes[pos] & 0xff);
        }
        return val;
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    public BigInteger toBigInteger() {
        return getValue();
    }

    public int intValue() {
        // Five or more significant bytes cannot fit in an int.
        if (bytes.length - start > 4) {
            throw new ArithmeticException("INTEGER value does not fit in an int");
        }
        return toInt(bytes, start, -1);
    }

    public boolean hasValue(int x) {
        return bytes.length - start <= 4 && toInt(bytes, start, -1) == x;
    }

    public int intValueExact() {
        return intValue();
    }

    @Override
    public boolean asn1Equals(Asn1Primitive o) {
        return o instanceof Asn1Integer && ArrayUtils.areBytesEqual(bytes, ((Asn1Integer) o).bytes);
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 2, bytes);
    }

    @Override
    public int encodedLength() {
        // One tag byte, since tag 2 needs no long form, plus the length field and the contents.
        return 1 + DerLength.lengthOfLength(bytes.length) + bytes.length;
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
