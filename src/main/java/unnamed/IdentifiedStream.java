/*
 * Pairs an ASN.1 object identifier with an input stream of content.
 */
package unnamed;

import java.io.InputStream;

public interface IdentifiedStream {
    public ASN1ObjectIdentifier getObjectId();

    public InputStream getInputStream();
}
