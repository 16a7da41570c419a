package unnamed;

import java.io.IOException;

/**
 * A parsed value that is loaded into memory on request.
 */
public interface LoadedObjectSource {
    Asn1Primitive createParser() throws IOException;
}
