/*
 * Base of the values that encode themselves, and the parser that turns definite-length encodings
 * back into them. readObject reads one identifier, length and contents at a shared position held
 * in a one-element array. It recurses through readAll for sequences, sets and constructed tagged
 * values. fromByteArray wraps it and requires that the bytes hold exactly one value.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 value in its own right: it writes its tag, length and contents.
 */
public abstract class Asn1Primitive extends Asn1Object {

    public abstract boolean asn1Equals(Asn1Primitive other);

    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    /** Bytes of the whole encoding: tag, length and contents. */
    public abstract int encodedLength() throws IOException;

    public abstract boolean isConstructed();

    @Override
    public abstract int hashCode();

    @Override
    public Asn1Primitive toASN1Primitive() {
        return this;
    }

    /**
     * Both forms are this object here; no re-encoding happens.
     */
    public Asn1Primitive toDerObject() {
        return this;
    }

    public Asn1Primitive toDlObject() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        return o instanceof Asn1Encodable2 && asn1Equals(((Asn1Encodable2) o).toASN1Primitive());
    }

    /** Reads one complete encoding; bytes left over are an error. */
    public static Asn1Primitive fromByteArray(byte[] data) throws IOException {
        // The one-element array lets readObject move the position on for its caller.
        int[] pos = {0};
        Asn1Primitive o = readObject(data, pos, data.length);
        if (pos[0] != data.length) {
            throw new IOException("bytes left over after the object");
        }
        return o;
    }

    /** Reads the values that fill data[pos, end). */
    public static Asn1EncodableVector2 readAll(byte[] data, int[] pos, int end) throws IOException {
        Asn1EncodableVector2 v = new Asn1EncodableVector2();
        // Each read moves pos[0] on; a value that overruns end throws.
        while (pos[0] < end) {
            v.add(readObject(data, pos, end));
        }
        return v;
    }

    /** Reads one definite-length value at pos[0] and moves pos past it. */
    public static Asn1Primitive readObject(byte[] data, int[] pos, int end) throws IOException {
        try {
            int p = pos[0];
            int tag = data[p++] & 0xff;
            int tagNo = tag & 0x1f;
            // Long-form tag: base-128 digits until one lacks 0x80, so 0x81 0x48 gives (1 << 7) |
            // 0x48 = 200.
            if (tagNo == 0x1f) {
                tagNo = 0;
                int b;
                do {
                    b = data[p++] & 0xff;
                    tagNo = (tagNo << 7) | (b & 0x7f);
                } while ((b & 0x80) != 0);
            }
            int length = data[p++] & 0xff;
            if (length == 0x80) {
                throw new IOException("indefinite-length encoding not supported");
            }
            // Long-form length: the low seven bits count the length bytes, so 0x82 0x01 0x2C gives
            // 300.
            if (length > 127) {
                int size = length & 0x7f;
                if (size > 4) {
                    throw new IOException("length field longer than 4 bytes: " + size);
                }
                length = 0;
                for (int i = 0; i < size; i++) {
                    length = (length << 8) | (data[p++] & 0xff);
                }
            }
            // A four-byte length with its top bit set turns negative and is caught here, along
            // with any length that runs past end.
            if (length < 0 || length > end - p) {
                throw new IOException("length runs past the end of the data: " + length);
            }
            // The position moves past the contents before any children are parsed, so the caller
            // continues after this value.
            pos[0] = p + length;
            boolean constructed = (tag & 0x20) != 0;
            byte[] contents = new byte[length];
            System.arraycopy(data, p, contents, 0, length);
            // Bit 0x40 covers the application class, and also the private class, whose bits are
            // both set.
            if ((tag & 0x40) != 0) {
                return new ApplicationBytes(constructed, tagNo, contents);
            }
            if ((tag & 0x80) != 0) {
                // A primitive context-specific value is kept as an implicit tag over an octet
                // string of its raw contents, for the getInstance(tagged, false) readers to
                // reinterpret.
                if (!constructed) {
                    return new DerTaggedObject(false, tagNo, new DerOctetString(contents));
                }
                Asn1EncodableVector2 v = readAll(data, new int[]{p}, p + length);
                // With one child the tag is taken as explicit; otherwise the children become an
                // implicitly tagged sequence.
                return v.size() == 1
                    ? new DerTaggedObject(true, tagNo, v.get(0))
                    : new DerTaggedObject(false, tagNo, new DerSequence(v));
            }
            if (constructed) {
                // 16 is SEQUENCE and 17 is SET; other constructed universal tags keep their raw
                // contents.
                switch (tagNo) {
                    case 16:
                        return new DerSequence(readAll(data, new int[]{p}, p + length));
                    case 17:
                        return new UnsortedSetObject(readAll(data, new int[]{p}, p + length));
                    default:
                        return new UniversalBytes(true, tagNo, contents);
                }
            }
            switch (tagNo) {
                case 1:
                    return new ASN1Boolean(contents);
                case 2:
                    return new Asn1Integer(contents);
                case 3:
                    return BitString.fromBytes(contents);
                case 4:
                    return new DerOctetString(contents);
                case 5:
                    // NULL has no contents, and every NULL reads back as the one shared instance.
                    return EmptyMessage.INSTANCE;
                case 6:
                    return ASN1ObjectIdentifier.fromBytesCached(contents);
                case 10:
                    return ASN1Enumerated.fromBytes(contents);
                case 12:
                case 19:
                case 20:
                    return new Asn1CharString(tagNo, contents);
                case 18:
                    return new DerStringValue(contents);
                case 22:
                    return new StringValueReader(Strings2.fromBytes(contents));
                case 23:
                    return new TimeAsn1(Strings2.fromBytes(contents));
                case 24:
                    return new DateTimeAsn1(Strings2.fromBytes(contents));
                case 26:
                    return new VisibleString(contents);
                case 27:
                    return new OctetStringPrimitive(contents);
                case 30: {
                    // BMPString: two big-endian bytes per character.
                    char[] cs = new char[contents.length / 2];
                    for (int i = 0; i < cs.length; i++) {
                        cs[i] = (char) (((contents[2 * i] & 0xff) << 8) | (contents[2 * i + 1] & 0xff));
                    }
                    return new BmpString(cs);
                }
                default:
                    return new UniversalBytes(false, tagNo, contents);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reads that run off the array, such as a header cut short, surface as IOException.
            throw new IOException("truncated encoding", e);
        }
    }
}
