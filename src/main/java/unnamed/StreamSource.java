package unnamed;

import java.io.IOException;

/**
 * A parsed value that is loaded into memory on request.
 */
public interface StreamSource {
    Asn1Primitive openStream() throws IOException;

    Asn1Primitive openStreamUnchecked();
}
