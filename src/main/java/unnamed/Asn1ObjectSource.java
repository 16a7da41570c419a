package unnamed;

import java.io.IOException;

/**
 * A parsed value that is loaded into memory on request.
 */
public interface Asn1ObjectSource {
    Asn1Primitive parseObject() throws IOException;
}
