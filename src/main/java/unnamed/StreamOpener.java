package unnamed;

import java.io.IOException;

public class StreamOpener implements Asn1Encodable2, Asn1StreamConvertible {

    public Asn1EncodableVector source;

    public StreamOpener(Asn1EncodableVector source) {
        this.source = source;
    }

    /**
     * This is the unchecked variant: an IOException is rethrown as Asn1Exception with the
     * original as its cause.
     */
    @Override
    public Asn1Primitive toASN1Primitive() {
        try {
            return openChecked();
        } catch (IOException e) {
            throw new Asn1Exception(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Primitive openChecked() throws IOException {
        return new SortedSetObject(source.readVector(), false);
    }
}
