/*
 * Base reader for TrueType font data: subclasses supply the primitive reads, seeking, position and
 * stream access, and this class builds byte blocks, strings, tags, dates, fixed-point numbers and
 * unsigned arrays on top of them. readBytes, and so readString, readMacString and readTag, throws
 * on a short stream. The array helpers call read directly, so at the end of data they store -1
 * instead of failing.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class FontDataReader
        implements Closeable {
    public byte[] readBytes(int n) throws IOException {
        byte[] buffer = new byte[n];
        int off = 0;
        // Loops because read may return fewer bytes than asked; it stops early only on -1, and the
        // length check below then throws.
        while (off < n) {
            int rd = read(buffer, off, n - off);
            if (rd == -1) {
                break;
            }
            off += rd;
        }
        if (off != n) {
            throw new IOException("Unexpected end of TTF stream reached");
        }
        return buffer;
    }

    public Calendar readDate() throws IOException {
        // The stored value counts seconds from the start of 1904 in UTC, so 86400 yields one day
        // after that epoch.
        long secondsSince1904 = readLong();
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.set(1904, Calendar.JANUARY, 1, 0, 0, 0);
        // Calendar.set leaves the current milliseconds in place, so they are cleared to make the
        // epoch exact.
        start.set(Calendar.MILLISECOND, 0);
        long millisSince1904 = secondsSince1904 * 1000L;
        long startMillis = start.getTimeInMillis();
        start.setTimeInMillis(millisSince1904 + startMillis);
        return start;
    }

    public float readFixed() throws IOException {
        // 16.16 fixed point: a signed integer part and then a fraction over 65536; e.g. 1 and
        // 32768 give 1.5.
        return (float) ((float) readShort() + (double) readUnsignedShort() / 65536.0d);
    }

    public int readSignedByte() throws IOException {
        int val = read();
        // Maps 0..255 to -128..127, e.g. 200 becomes -56; a -1 from the end of the stream is below
        // 128 and passes through unchanged.
        return val >= 128 ? val - 256 : val;
    }

    public String readMacString(int length) throws IOException {
        return readString(length, CharsetConstants.ISO_8859_1);
    }

    public String readTag() throws IOException {
        return new String(readBytes(4), CharsetConstants.US_ASCII);
    }

    public String readString(int length, Charset charset) throws IOException {
        byte[] buffer = readBytes(length);
        return new String(buffer, charset);
    }

    public abstract short readShort() throws IOException;

    public int readByteOrFail() throws IOException {
        int result = read();
        if (result == -1) {
            throw new EOFException("premature EOF");
        }
        return result;
    }

    public int[] readUnsignedByteArray(int length) throws IOException {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            // Stores each read result directly, so entries past the end of data hold -1.
            values[i] = read();
        }
        return values;
    }

    public long readUnsignedInt() throws IOException {
        long ch1 = read();
        long ch2 = read();
        long ch3 = read();
        long ch4 = read();
        // Only the fourth byte is checked for -1 before the bytes are combined big-endian, e.g. 0,
        // 0, 1, 2 give 258.
        if (ch4 < 0L) {
            throw new EOFException();
        }
        return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0);
    }

    public int[] readUnsignedShortArray(int length) throws IOException {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = readUnsignedShort();
        }
        return values;
    }

    public abstract int readUnsignedShort() throws IOException;

    public abstract long readLong() throws IOException;

    public abstract int read() throws IOException;

    public abstract void seek(long p1) throws IOException;

    public abstract long getPosition();

    public abstract long getLength() throws IOException;

    public abstract int read(byte[] buf, int off, int len) throws IOException;

    public abstract InputStream getInputStream() throws FileNotFoundException;

    @Override
    public abstract void close() throws IOException;
}
