/*
 * Turns a tag number and a vector of encodables into a TaggedSequence2 primitive, building a new
 * one on every call.
 */
package unnamed;

import java.io.IOException;

public class TaggedObjectEncoder implements Asn1Encodable2, ResponseOpener {
    public final int tagNumber;
    public final Asn1EncodableVector source;

    public TaggedObjectEncoder(int tagNumber, Asn1EncodableVector source) {
        this.tagNumber = tagNumber;
        this.source = source;
    }

    @Override
    public Asn1Primitive openResponse() throws IOException {
        return new TaggedSequence2(tagNumber, source.readVector());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The IOException is rethrown as an unchecked Asn1Exception that keeps its message and
        // cause.
        try {
            return openResponse();
        } catch (IOException e) {
            throw new Asn1Exception(e.getMessage(), e);
        }
    }
}
