/*
 * Encodes an ASN.1 SET in DL form with the elements in their stored order, writing each element's
 * DL conversion after the SET tag and a length. The content length is cached in contentLength,
 * which starts at -1. Only sets of up to 16 elements keep their converted elements between
 * computing the length and writing them.
 */
package unnamed;

import java.io.IOException;

public class UnsortedSetObject extends ConstructedObject {
    public int contentLength;

    public UnsortedSetObject() {
        this.contentLength = -1;
    }

    public UnsortedSetObject(Asn1Encodable2 encodable) {
        super(encodable);
        this.contentLength = -1;
    }

    public UnsortedSetObject(Asn1EncodableVector2 vector) {
        // Passing false asks the superclass not to sort, so the given order is kept.
        super(vector, false);
        this.contentLength = -1;
    }

    public UnsortedSetObject(boolean z, Asn1Encodable2[] encodables) {
        super(z, encodables);
        this.contentLength = -1;
    }

    public final int calculateContentLength() throws IOException {
        if (this.contentLength < 0) {
            int length = this.elements.length;
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                // Lengths come from the DL conversion, matching what encode writes.
                i += this.elements[i2].toASN1Primitive().toDlObject().encodedLength();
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
        Asn1OutputStream subStream = asn1OutputStream.getDlSubStream();
        int length = this.elements.length;
        int i = 0;
        int i2 = 0;
        Asn1Primitive[] primitives = null;
        // small sets keep their converted elements so they are converted only once
        if (this.contentLength < 0 && length <= 16) {
            Asn1Primitive[] computed = new Asn1Primitive[length];
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                Asn1Primitive primitive = this.elements[i4].toASN1Primitive().toDlObject();
                computed[i4] = primitive;
                i3 += primitive.encodedLength();
            }
            this.contentLength = i3;
            primitives = computed;
        }
        if (primitives != null) {
            asn1OutputStream.writeLength(this.contentLength);
            while (i2 < length) {
                subStream.writePrimitive(primitives[i2], true);
                i2++;
            }
            return;
        }
        // Larger sets, or sets whose length is already cached, go here: the stored elements are
        // written through the DL sub-stream without being kept.
        asn1OutputStream.writeLength(calculateContentLength());
        while (i < length) {
            subStream.writePrimitive(this.elements[i].toASN1Primitive(), true);
            i++;
        }
    }

    @Override
    public int encodedLength() throws IOException {
        int calculateContentLength = calculateContentLength();
        // The total is the tag byte plus the length field plus the content: 200 content bytes with
        // a two-byte length field give 203.
        return DerLength.lengthOfLength(calculateContentLength) + 1 + calculateContentLength;
    }

    @Override
    public Asn1Primitive toDlObject() {
        // The set is already in DL form, so it needs no conversion.
        return this;
    }
}
