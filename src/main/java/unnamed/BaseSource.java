package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * An XML input held in a block of memory, read as bytes or as characters; the encoding names how
 * its bytes are read as characters.
 */
public abstract class BaseSource {
    public String encoding;

    public abstract InputStream getInputStream() throws IOException;

    public abstract Reader getReader() throws IOException;

    public String getEncoding() {
        return encoding;
    }
}
