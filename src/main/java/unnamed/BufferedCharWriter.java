/*
 * Collects characters in memory and passes them to the wrapped Writer in batches. A write appends
 * to buffer, then flushes once the buffered count exceeds maxBuffered. A single write longer than
 * maxBuffered first empties the buffer and then goes straight to out, so output order is kept.
 * close flushes and then sets out to null, after which every write or flush fails in ensureOpen.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public class BufferedCharWriter extends Writer
{
    public Writer out;
    /**
     * With the default threshold of 4096, at most 8192 chars sit here before a flush: up to 4096
     * left over from earlier writes plus one write of up to 4096.
     */
    public CharBuffer buffer = new CharBuffer(1024*12);
    public int maxBuffered;

    public final void flushBuffer() throws IOException
    {
        out.write(buffer.buffer, buffer.offset, buffer.length);
        buffer.clear();
    }

    public final void flushIfFull() throws IOException
    {
        // The test is strictly greater, so with maxBuffered 4096 exactly 4096 buffered chars stay
        // until the next write.
        if (buffer.length > maxBuffered) {
            flushBuffer();
        }
    }

    public BufferedCharWriter(Writer out)
    {
        this(out, 4096);
    }

    public BufferedCharWriter(Writer out, int maxBuffered)
    {
        this.out = out;
        this.maxBuffered = maxBuffered;
    }

    public final void ensureOpen() throws IOException {
        if (out == null) {
            throw new IOException("Stream closed");
        }
    }


    public Writer getOut() {
        return out;
    }

    @Override
    public void close() throws IOException
    {
        if (out == null) return;
        try {
            // The finally block closes and nulls out even if this flush throws, so a second close
            // returns early.
            flush();
        } finally {
            out.close();
            out = null;
        }
    }

    @Override
    public void flush() throws IOException
    {
        ensureOpen();
        flushBuffer();
        out.flush();
    }

    @Override
    public void write(int c) throws IOException
    {
        ensureOpen();
        buffer.appendChar((char)c);
        flushIfFull();
    }

    @Override
    public void write(char cbuf[]) throws IOException
    {
        write(cbuf, 0, cbuf.length);
    }

    @Override
    public void write(char cbuf[], int off, int len) throws IOException
    {
        ensureOpen();
        // Flushing first keeps chars buffered earlier ahead of this block in the output.
        if (len > maxBuffered) {
            flushBuffer();
            out.write(cbuf, off, len);
        }
        else {
            buffer.appendChars(cbuf, off, len);
            flushIfFull();
        }
    }

    /**
     * Writes a portion of a string.
     *
     * @param str  the string to write from
     * @param off  offset of the first character
     * @param len  number of characters to write
     *
     * @exception  IOException  If an I/O error occurs
     */
    @Override
    public void write(String str, int off, int len) throws IOException {
        // The whole string is copied, and then off and len select the slice.
        char cbuf[] = str.toCharArray();
        write(cbuf, off, len);
    }


    /**
     * Write a string.
     *
     * @param str  the string to write
     *
     * @exception  IOException  If an I/O error occurs
     */
    @Override
    public void write(String str) throws IOException {
        ensureOpen();
        if (str.length() > maxBuffered) {
            flushBuffer();
            out.write(str);
        }
        else {
            buffer.appendString(str);
            flushIfFull();
        }
    }
}
