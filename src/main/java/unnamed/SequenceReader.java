/*
 * Holds the elements of an ASN.1 SEQUENCE and converts other forms into one. getInstance accepts
 * an existing sequence, an encodable whose primitive is a sequence, or encoded bytes, and its
 * tagged overload unwraps an explicit or implicit tag; the from/of/get methods all forward to
 * these two. Elements are compared, hashed and measured through their primitive forms. Encoding
 * writes each element in its DER form, so the length written and the bytes that follow are
 * computed the same way.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * An ASN.1 SEQUENCE: an ordered list of values, read by index or in order.
 */
public abstract class SequenceReader extends Asn1Primitive {
    public final Asn1Encodable2[] elements;

    public SequenceReader(Asn1Encodable2 element) {
        this.elements = new Asn1Encodable2[]{element};
    }

    public SequenceReader(Asn1EncodableVector2 v) {
        this.elements = v.toArray();
    }

    public SequenceReader(Asn1Encodable2[] elements) {
        // The array is cloned, so later writes to the caller's array do not change this sequence.
        this.elements = elements.clone();
    }

    public static SequenceReader getInstance(Object obj) {
        // Null passes through as null, and an existing sequence is returned as is, not copied.
        if (obj == null || obj instanceof SequenceReader) {
            return (SequenceReader) obj;
        }
        if (obj instanceof Asn1Encodable2) {
            Asn1Primitive primitive = ((Asn1Encodable2) obj).toASN1Primitive();
            if (primitive instanceof SequenceReader) {
                return (SequenceReader) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                // The bytes are parsed and passed back through this method, so a parsed value that
                // is not a sequence also ends in the unknown-object exception.
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("bytes are not a SEQUENCE: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static SequenceReader from(Object obj) {
        return getInstance(obj);
    }

    public static SequenceReader fromObject(Object obj) {
        return getInstance(obj);
    }

    public static SequenceReader ofObject(Object obj) {
        return getInstance(obj);
    }

    /**
     * Explicit: the tagged value is the sequence. Implicit: the tag replaced the sequence's own, so
     * a value parsed as explicit is the sequence's only element.
     */
    public static SequenceReader getInstance(Asn1Tagged tagged, boolean explicit) {
        Asn1Primitive o = tagged.getObject();
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalArgumentException("explicit tagging asked for, but the object is implicitly tagged");
            }
            return getInstance(o);
        }
        if (tagged.isExplicit()) {
            return new DerSequence(o);
        }
        // An implicitly tagged object whose content already parsed as a sequence is used directly.
        if (o instanceof SequenceReader) {
            return (SequenceReader) o;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + tagged.getClass().getName());
    }

    public static SequenceReader fromTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public static SequenceReader ofTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public static SequenceReader getTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public static SequenceReader getTaggedSequence(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public Asn1Encodable2 getObjectAt(int index) {
        return elements[index];
    }

    public Asn1Encodable2 elementAt(int index) {
        return elements[index];
    }

    public int size() {
        return elements.length;
    }

    public Enumeration getObjects() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(elements));
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof SequenceReader)) {
            return false;
        }
        SequenceReader that = (SequenceReader) other;
        // Sizes are compared first so the loop below can index both arrays with the same i.
        if (that.size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            Asn1Primitive p1 = elements[i].toASN1Primitive();
            Asn1Primitive p2 = that.elements[i].toASN1Primitive();
            // The identity check skips the structural comparison when both elements map to the
            // same primitive object.
            if (p1 != p2 && !p1.asn1Equals(p2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with the count, so an empty sequence hashes to 0; each element mixes in as (hc *
        // 257) XOR its hash, making order matter. For example, one element hashing to 5 gives 1 *
        // 257 ^ 5 = 260.
        int hc = elements.length;
        for (Asn1Encodable2 e : elements) {
            hc = hc * 257 ^ e.toASN1Primitive().hashCode();
        }
        return hc;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    public int contentLength() throws IOException {
        int length = 0;
        for (Asn1Encodable2 e : elements) {
            // Each element's whole DER size, with its own tag and length, is summed into this
            // sequence's content length.
            length += e.toASN1Primitive().toDerObject().encodedLength();
        }
        return length;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        if (withTag) {
            // 0x30 is the universal SEQUENCE tag with the constructed bit set; withTag false
            // writes only length and content.
            out.write(0x30);
        }
        out.writeLength(contentLength());
        DerOutputStream sub = out.getDerSubStream();
        for (Asn1Encodable2 e : elements) {
            e.toASN1Primitive().toDerObject().encode(sub, true);
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int length = contentLength();
        // One tag byte, then the bytes of the encoded length, then the content.
        return 1 + DerLength.lengthOfLength(length) + length;
    }

    @Override
    public Asn1Primitive toDerObject() {
        // A DerSequence is already in DER form; any other subclass is re-wrapped over the same
        // elements.
        return this instanceof DerSequence ? this : new DerSequence(elements);
    }
}
