/*
 * Serves an in-memory byte range as a byte stream or as a character reader. The reader decodes
 * that same range with the source's encoding, or with UTF-8 when none is set.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

// input from memory
public class ByteArraySource extends BaseSource {
    public byte[] data;
    public int length;
    public int offset;

    @Override
    public InputStream getInputStream() {
        // Each call builds a new stream over length bytes starting at offset, so streams never
        // share a read position.
        return new ByteArrayInputStream(data, offset, length);
    }

    @Override
    public Reader getReader() throws UnsupportedEncodingException {
        String enc = getEncoding();
        InputStream is = getInputStream();

        if (enc == null || enc.length() == 0) {
            enc = "UTF-8"; // used when no encoding is set
        }
        return new InputStreamReader(is, enc);
    }

    public int getLength() {
        return length;
    }

    public byte[] getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }
}
