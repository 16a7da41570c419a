/*
 * Encodes an ASN.1 SET in DER form, writing each element's DER conversion after the tag and a
 * length. The total content length is computed once and cached in contentLength, where -1 means
 * not yet known. Both encode and encodedLength rely on that cache, so the elements must not change
 * after the first call.
 */
package unnamed;

import java.io.IOException;

public class SortedSetObject extends ConstructedObject {
    public int contentLength;

    public SortedSetObject() {
        this.contentLength = -1;
    }

    public SortedSetObject(Asn1Encodable2 encodable) {
        super(encodable);
        this.contentLength = -1;
    }

    public SortedSetObject(Asn1EncodableVector2 vector) {
        super(vector, true);
        this.contentLength = -1;
    }

    public SortedSetObject(Asn1EncodableVector2 vector, boolean doSort) {
        super(vector, doSort);
        this.contentLength = -1;
    }

    /**
     * checkSorted runs before the superclass sees the elements; passing false throws
     * IllegalStateException.
     */
    public SortedSetObject(boolean z, Asn1Encodable2[] encodables) {
        super(checkSorted(z), encodables);
        this.contentLength = -1;
    }

    public static boolean checkSorted(boolean z) {
        if (!z) {
            throw new IllegalStateException("DERSet elements should always be in sorted order");
        }
        return z;
    }

    public final int calculateContentLength() throws IOException {
        // Sums the DER encoded length of every element; for an empty set the cached value is 0.
        if (this.contentLength < 0) {
            int length = this.elements.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toASN1Primitive().toDerObject().encodedLength();
            }
            this.contentLength = i;
        }
        return this.contentLength;
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        if (z) {
            // SET tag (0x31)
            asn1OutputStream.write(49);
        }
        DerOutputStream subStream = asn1OutputStream.getDerSubStream();
        int length = this.elements.length;
        Asn1Primitive[] primitives = null;
        // small sets keep their converted elements so they are converted only once
        if (this.contentLength < 0 && length <= 16) {
            Asn1Primitive[] computed = new Asn1Primitive[length];
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                Asn1Primitive primitive = this.elements[i2].toASN1Primitive().toDerObject();
                computed[i2] = primitive;
                i += primitive.encodedLength();
            }
            this.contentLength = i;
            primitives = computed;
        }
        if (primitives != null) {
            // The length is written before the elements, so it must be known before any element is
            // written.
            asn1OutputStream.writeLength(this.contentLength);
            for (int i3 = 0; i3 < length; i3++) {
                primitives[i3].encode(subStream, true);
            }
            return;
        }
        // Sets with more than 16 elements, or whose length is already cached, land here, and each
        // element is converted again while it is written instead of being kept in an array.
        asn1OutputStream.writeLength(calculateContentLength());
        for (int i4 = 0; i4 < length; i4++) {
            this.elements[i4].toASN1Primitive().toDerObject().encode(subStream, true);
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int calculateContentLength = calculateContentLength();
        // The total is one tag byte, the length field and the content: 10 content bytes with a
        // one-byte length field give 12.
        return DerLength.lengthOfLength(calculateContentLength) + 1 + calculateContentLength;
    }

    @Override
    public Asn1Primitive toDerObject() {
        // An already sorted set is its own DER form; otherwise the superclass produces one.
        return this.isSorted ? this : super.toDerObject();
    }

    @Override
    public Asn1Primitive toDlObject() {
        return this;
    }
}
