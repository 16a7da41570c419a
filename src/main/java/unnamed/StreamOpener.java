package unnamed;

import java.io.IOException;

public class StreamOpener implements Asn1Encodable2, Asn1StreamConvertible {

    public Asn1ContentSource source;

    public StreamOpener(Asn1ContentSource source) {
        this.source = source;
    }

    /**
     * This is the unchecked variant: an IOException is rethrown as Asn1Exception with the
     * original as its cause.
     */
    @Override
    public Asn1Object2 open() {
        try {
            return openChecked();
        } catch (IOException e) {
            throw new Asn1Exception(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Object2 openChecked() throws IOException {
        return new Asn1ParsedObject(source.readContent(), false);
    }
}
