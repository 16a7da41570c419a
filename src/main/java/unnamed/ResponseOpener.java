/*
 * One method that yields an Asn1Primitive or fails with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseOpener {
    Asn1Primitive openResponse() throws IOException;
}
