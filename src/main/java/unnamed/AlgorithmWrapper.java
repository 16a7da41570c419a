/*
 * Wraps a bit length and an encodable vector as an ASN.1 value. openResponse builds a
 * PrivateTaggedSequence from the bit length and the vector's contents. toASN1Primitive calls
 * openResponse and rethrows any IOException as an unchecked Asn1Exception.
 */
package unnamed;

import java.io.IOException;

public class AlgorithmWrapper
    implements Asn1Encodable2, ResponseOpener {
    public final int bitLength;
    public final Asn1EncodableVector digestFactory;

    public AlgorithmWrapper(int bitLength,
                            Asn1EncodableVector digestFactory) {
        this.bitLength = bitLength;
        this.digestFactory = digestFactory;
    }

    @Override
    public Asn1Primitive openResponse() throws IOException {
        return new PrivateTaggedSequence(bitLength, digestFactory.readVector());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        try {
            return openResponse();
        } catch (IOException e) {
            throw new Asn1Exception(e.getMessage(), e);
        }
    }

}
