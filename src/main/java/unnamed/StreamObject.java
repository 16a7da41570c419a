package unnamed;

import java.io.InputStream;

/**
 * An octet string read as a stream of its octets.
 */
public interface StreamObject {
    InputStream getStream();
}
