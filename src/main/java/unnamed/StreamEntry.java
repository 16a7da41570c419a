package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A named entry whose content is read from a stream. */
public interface StreamEntry {

    String getName();

    /** The entry's content, or null when it has none. */
    InputStream getStream() throws IOException;
}
