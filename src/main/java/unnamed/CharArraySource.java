/*
 * Exposes a slice of a char array as a Reader: each getReader call wraps length chars of buffer,
 * starting at offset, in a new CharArrayReader, while getInputStream returns null. The public
 * fields must be set before getReader is called.
 */
package unnamed;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.Reader;

public class CharArraySource extends BaseSource {

    public char[] buffer;
    public int length;
    public int offset;

    @Override
    public InputStream getInputStream() {
        return null;
    }

    @Override
    public Reader getReader() {
        return new CharArrayReader(buffer, offset, length);
    }

    public int getLength() {
        return length;
    }

    public char[] getBuffer() {
        return buffer;
    }

    public int getOffset() {
        return offset;
    }

}
