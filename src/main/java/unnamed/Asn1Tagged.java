/*
 * Represents an ASN.1 context-specific tagged value and writes it in DER. The tag number, the
 * explicit flag and the wrapped value are fixed at construction, and equality, hashing and
 * encoding read the same three fields. encode and encodedLength both start from the DER form of
 * the wrapped value. In explicit form they add a constructed tag and a length before that value's
 * full encoding. In implicit form the value's own one-byte tag is replaced by this one.
 */
package unnamed;

import java.io.IOException;

/**
 * A context-specific tagged value. Explicit tagging wraps the value's own encoding; implicit
 * tagging replaces the value's tag.
 */
public abstract class Asn1Tagged extends Asn1Primitive {
    public final int tagNo;
    public final boolean explicit;
    public final Asn1Encodable2 obj;

    public Asn1Tagged(boolean explicit, int tagNo, Asn1Encodable2 obj) {
        if (obj == null) {
            throw new NullPointerException("tagged value is null");
        }
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    /**
     * Returns null and existing instances as they are. Other encodables are accepted only if their
     * primitive form is already tagged. Byte arrays are parsed first, and a parse failure is
     * rethrown as IllegalArgumentException.
     */
    public static Asn1Tagged getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Tagged) {
            return (Asn1Tagged) obj;
        }
        if (obj instanceof Asn1Encodable2) {
            Asn1Primitive primitive = ((Asn1Encodable2) obj).toASN1Primitive();
            if (primitive instanceof Asn1Tagged) {
                return (Asn1Tagged) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("bytes are not a tagged object: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /** The tagged value inside an explicitly tagged one. */
    public static Asn1Tagged unwrap(Asn1Tagged tagged, boolean explicit) {
        // The explicit argument is the caller's claim about how the value was tagged. It is
        // checked here instead of tagged.isExplicit().
        if (!explicit) {
            throw new IllegalArgumentException("only an explicitly tagged object can be unwrapped");
        }
        return getInstance(tagged.getObject());
    }

    public int getTagNo() {
        return tagNo;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public Asn1Primitive getObject() {
        return obj.toASN1Primitive();
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof Asn1Tagged)) {
            return false;
        }
        Asn1Tagged that = (Asn1Tagged) other;
        return tagNo == that.tagNo && explicit == that.explicit && getObject().asn1Equals(that.getObject());
    }

    @Override
    public int hashCode() {
        // The differing masks for explicit and implicit keep two values with the same tag and
        // content from always colliding.
        return tagNo ^ (explicit ? 0x0F : 0xF0) ^ getObject().hashCode();
    }

    @Override
    public boolean isConstructed() {
        // Explicit tagging always wraps a complete encoding, so it is always constructed. Implicit
        // tagging takes the constructed bit from the inner value.
        return explicit || getObject().isConstructed();
    }

    /**
     * Tag numbers 0 to 30 fit in the identifier byte. Higher numbers add one byte per 7 bits: 31
     * gives 2 bytes, and 200 gives 3 (200, then 1, then 0 ends the loop).
     */
    public int tagLength() {
        int length = 1;
        if (tagNo >= 31) {
            for (int t = tagNo; t > 0; t >>>= 7) {
                length++;
            }
        }
        return length;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        Asn1Primitive inner = getObject().toDerObject();
        if (explicit) {
            if (withTag) {
                // 0xa0 marks the tag as context-specific and constructed.
                out.writeTag(0xa0, tagNo);
            }
            out.writeLength(inner.encodedLength());
            inner.encode(out.getDerSubStream(), true);
        } else {
            if (withTag) {
                // 0x80 is context-specific primitive, and 0xa0 is used when the inner value is
                // constructed.
                out.writeTag(inner.isConstructed() ? 0xa0 : 0x80, tagNo);
            }
            // Passing withTag false makes the inner value write only its length and contents after
            // this tag.
            inner.encode(out.getDerSubStream(), false);
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int length = getObject().toDerObject().encodedLength();
        if (explicit) {
            // For example, an inner encoding of 5 bytes under tag 2 gives 1 + 1 + 5 = 7.
            return tagLength() + DerLength.lengthOfLength(length) + length;
        }
        // the value's own one-byte tag gives way to this one
        return length - 1 + tagLength();
    }
}
