/*
 * Contract for objects that produce their own byte encoding, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface BinaryEncodable {
    byte[] getEncoded() throws IOException;
}
