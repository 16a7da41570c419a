/*
 * Parses an input stream, with an EntryHolder, into a BaseResource; it may throw IOException or
 * CryptoException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamParser2 {
    BaseResource parse(EntryHolder holder, InputStream inputstream) throws IOException, CryptoException;
}
