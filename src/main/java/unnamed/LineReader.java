package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A buffered reader that reads a binary stream line by line.
 * Only {@link TextCharsets#DEFAULT_CHARSET} is accepted as {@link #charset}.
 */
public class LineReader implements Closeable {

    /**
     * The stream also serves as the lock for readLine and close.
     */
    public final InputStream stream;
    public final Charset charset;
    /**
     * Null once closed; readLine checks this to refuse further reads.
     */
    public byte[] buf;
    /**
     * Bytes from pos up to end are read from the stream but not yet returned.
     */
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified input stream, a default
     * capacity and charset.
     *
     * @param stream  the non-null {@code InputStream} to read from.
     * @param charset the charset.
     */
    public LineReader(InputStream stream, Charset charset) {
        this(stream, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified input stream and buffer
     * capacity.
     *
     * @param stream   the non-null {@code InputStream} to read from.
     * @param capacity the capacity of the internal byte array.
     * @param charset  the charset.
     * @throws IllegalArgumentException if {@code capacity < 0} or if the specified
     *                                  charset is not supported.
     */
    public LineReader(InputStream stream, int capacity, Charset charset) {
        if (stream == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only the default charset is accepted, so the charset name lookups in readLine cannot
        // fail.
        if (!charset.equals(TextCharsets.DEFAULT_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = stream;
        this.charset = charset;
        buf = new byte[capacity];
    }

    /**
     * Overwrites the whole buffer, so callers must consume or copy pos..end first. At end of
     * stream it throws EOFException, which means a last line without a terminator is never
     * returned.
     */
    public final void fill() throws IOException {
        int result = stream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    /**
     * Returns true when EndOfStream is reached,false otherwise.
     *
     * @return true when EndOfStream is reached,false otherwise.
     */
    public boolean isEndOfStream() {
        // end is -1 only between the copy and the refill in readLine, or after that refill threw.
        return end == -1;
    }

    /**
     * Reads a full line of string from this stream. Line terminations supported are "CRLF" and "LF".
     *
     * @return the text of the line read.
     * @throws IOException If the stream is already closed, the end of the stream is reached
     *                     or another IOException occurs.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                fill();
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    String res;
                    // Drops a CR that directly precedes the LF; the i != pos check keeps the read
                    // at i - 1 inside this line.
                    if (i != pos && buf[i - 1] == '\r') {
                        res = new String(buf, pos, i - pos - 1, charset.name());
                    } else {
                        res = new String(buf, pos, i - pos, charset.name());
                    }
                    pos = i + 1;
                    return res;
                }
            }
            // This path handles a line that spans several buffer fills. toString drops a single
            // trailing CR, including one left at the end of an earlier buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream((end - pos) + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };
            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unfilled.
                end = -1;
                // If this throws, end stays -1, so isEndOfStream reports true.
                fill();
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos)
                            out.write(buf, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * Closes this reader. The source stream is closed and the resources for buffering are released.
     * Once the {@link #close()} method has been called, reading a line fails with an IOException.
     *
     * @throws IOException If an error occurs attempting to close this reader.
     */
    @Override
    public void close() throws IOException {
        // A second close does nothing, because buf is already null.
        synchronized (stream) {
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }
    }

}
