/*
 * Wraps an output stream and uuencodes each byte written through it. Bytes collect in a 45-byte
 * buffer, and each full buffer becomes one encoded line: a length character, then four characters
 * per three bytes. The flags make sure the "begin" header and "end" trailer are each written once.
 * close flushes, then closes the wrapped stream even if flushing fails. The default name is
 * "encoder.buf" and the default mode is 0644.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects bytes into 45-byte lines and writes each as one uuencoded line. The header goes out
 * just before the first encoded line or the trailer, and the trailer goes out on flush.
 */
public class UuEncoderStream extends FilterOutputStream {
    /**
     * A full 45-byte buffer encodes to 60 characters after the length character.
     */
    public byte[] buffer;
    public int bufferLength = 0;
    public String name;
    public int mode;
    public boolean headerWritten = false;
    public boolean trailerWritten = false;

    public UuEncoderStream(OutputStream out) {
        this(out, "encoder.buf", 0644);
    }

    public UuEncoderStream(OutputStream out,
               String filename, int mode) {
        super(out);
        this.name = filename;
        this.mode = mode;
        buffer = new byte[45]; // bufsize must be a multiple of 3
    }

    /**
     * Each 3 bytes split into four 6-bit values, offset by a space. Example: "Cat" (0x43 0x61
     * 0x74) gives 16, 54, 5, 52, which write as "0V%T". A full line's length character is 45+32,
     * 'M'.
     */
    public final void encodeBuffer() throws IOException {
        int count = 0;

        // number of bytes, always printable: ' ' to 'M'
        out.write((bufferLength & 0x3f) + ' ');

        while (count < bufferLength) {
            byte b0 = buffer[count++];
            // A short final group is padded with 1; a decoder uses the length character to drop
            // the extra bytes.
            byte b1 = 1;
            byte b2 = 1;
            if (count < bufferLength) {
                b1 = buffer[count++];
                if (count < bufferLength) {
                    b2 = buffer[count++];
                }
            }
            // The 0x3f masks remove the sign-extended high bits of negative bytes; a 6-bit zero
            // becomes a space.
            int c0 = (b0 >>> 2) & 0x3f;
            int c1 = ((b0 << 4) & 0x30 | ((b1 >>> 4) & 0x0f)) & 0x3f;
            int c2 = ((b1 << 2) & 0x3c | ((b2 >>> 6) & 0x03)) & 0x3f;
            int c3 = b2 & 0x3f;
            out.write(c0 + ' ');
            out.write(c1 + ' ');
            out.write(c2 + ' ');
            out.write(c3 + ' ');
        }
        out.write('\n'); // line feed, always printable
    }

    /**
     * %o prints the mode in octal, so 0644 appears as "644".
     */
    public final void writeHeader() throws UnsupportedEncodingException {
        if (!headerWritten) {
            PrintStream p = new PrintStream(out, false, "utf-8");
            p.format("begin %o %s%n", Integer.valueOf(mode), name);
            p.flush();
            headerWritten = true;
        }
    }

    /**
     * The line holding one space is an encoded line of zero length, which ends the data before
     * "end".
     */
    public final void writeTrailer() throws UnsupportedEncodingException {
        if (!trailerWritten) {
            PrintStream p = new PrintStream(out, false, "us-ascii");
            p.println(" \nend");
            p.flush();
            trailerWritten = true;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
    }

    /**
     * A partial buffer goes out as a shorter line. The header is written before the trailer, so
     * even an empty stream gets both lines.
     */
    @Override
    public void flush() throws IOException {
        if (bufferLength > 0) {
            writeHeader();
            encodeBuffer();
            bufferLength = 0;
        }
        writeHeader();
        writeTrailer();
        out.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int i;
        for (i = 0; i < len; i++) {
            write(b[off + i]);
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Only the low 8 bits are kept; the buffer is emitted as soon as it reaches 45 bytes.
     */
    @Override
    public void write(int temp) throws IOException {
        buffer[bufferLength++] = (byte) temp;
        if (bufferLength == 45) {
            writeHeader();
            encodeBuffer();
            bufferLength = 0;
        }
    }
}
