package unnamed;

import java.io.InputStream;

/** Decodes what is read from a stream, as a stream of its own. */
public interface StreamDecoder {

    InputStream decode(InputStream in);
}
