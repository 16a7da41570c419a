package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An octet string being parsed: its octets as a stream, or loaded whole.
 */
public interface ByteStreamParser {
    InputStream getInputStream();

    Asn1Primitive readAll() throws IOException;

    Asn1Primitive readAllUnchecked();
}
