package unnamed;

import java.io.InputStream;

/**
 * Subclasses supply the read methods. This base keeps the wrapped stream, which cannot be
 * replaced, and a count given by the caller.
 */
public abstract class WrappedInputStream extends InputStream {

    public final InputStream wrapped;
    public int count;

    public WrappedInputStream(InputStream wrapped, int count) {
        this.wrapped = wrapped;
        this.count = count;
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
