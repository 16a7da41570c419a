package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Subclasses may supply other read methods; this base reads through the wrapped stream and copies
 * each byte read to copy when there is one. It keeps the wrapped stream, which cannot be
 * replaced, and a count given by the caller.
 */
public class WrappedInputStream extends InputStream {

    public final InputStream wrapped;
    public int count;

    public WrappedInputStream(InputStream wrapped, int count) {
        this.wrapped = wrapped;
        this.count = count;
    }

    public OutputStream copy;

    public WrappedInputStream(InputStream wrapped, OutputStream copy) {
        this(wrapped, 0);
        this.copy = copy;
    }

    @Override
    public int read() throws IOException {
        int b = wrapped.read();
        if (b != -1 && copy != null) {
            copy.write(b);
        }
        return b;
    }

    public int getCount() {
        return count;
    }

    // Passes the flag on to the wrapped stream when it supports it.
    public void applyFlag(boolean flag) {
        if (wrapped instanceof FlagAwareStream) {
            ((FlagAwareStream) wrapped).setFlag(flag);
        }
    }
}
