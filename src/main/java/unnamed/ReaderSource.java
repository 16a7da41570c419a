/*
 * Presents an Asn1EncodableVector as a StreamSource, wrapping its stream as a DER octet string.
 * The unchecked variant turns IOException into Asn1Exception.
 */
package unnamed;

import java.io.IOException;

/**
 * A stream source for a {@link Asn1EncodableVector}.
 */
public class ReaderSource implements StreamSource {
    public Asn1EncodableVector source;

    public ReaderSource(Asn1EncodableVector source) {
        this.source = source;
    }

    @Override
    public Asn1Primitive openStream() throws IOException {
        // Builds a new DerOctetString on every call.
        return new DerOctetString(source.getStream());
    }

    @Override
    public Asn1Primitive openStreamUnchecked() {
        try {
            return openStream();
        } catch (IOException e) {
            // Keeps the original message and cause.
            throw new Asn1Exception(e.getMessage(), e);
        }
    }
}
