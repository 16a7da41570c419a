package unnamed;

import java.io.IOException;

/**
 * A parsed value that is loaded into memory on request.
 */
public interface Asn1StreamConvertible {
    Asn1Primitive openChecked() throws IOException;
}
