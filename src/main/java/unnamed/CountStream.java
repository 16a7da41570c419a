/*
 * Forwards each write to out and keeps a running total of the bytes written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes bytes on and counts them.
 */
public class CountStream extends OutputStream {

    public OutputStream out;
    public int count;

    public CountStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        // The count grows only after the write returns, so a write that throws leaves it
        // unchanged.
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        // Adds len, the number of bytes handed on, not b.length.
        count += len;
    }

    public int getCount() {
        return count;
    }
}
