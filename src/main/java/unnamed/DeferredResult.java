/*
 * Builds its ASN.1 primitive only on request, by passing the stored explicit flag and tag number
 * to the vector's createObject. Both accessors reach the same factory call.
 */
package unnamed;

import java.io.IOException;

public class DeferredResult implements Asn1Encodable2, Asn1ObjectSource {
    public boolean explicit;
    public Asn1EncodableVector factory;
    public int tagNo;

    public DeferredResult(boolean explicit, int tagNo, Asn1EncodableVector factory) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.factory = factory;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        try {
            return parseObject();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked Asn1Exception, keeping only its
            // message.
            throw new Asn1Exception(e.getMessage());
        }
    }

    @Override
    public Asn1Primitive parseObject() throws IOException {
        return this.factory.createObject(this.explicit, this.tagNo);
    }
}
