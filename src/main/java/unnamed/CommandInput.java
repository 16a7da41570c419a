package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads metafile records: little-endian 32-bit and 16-bit values, and colours stored as red,
 * green, blue and a reserved byte.
 */
public class CommandInput {

    public InputStream in;

    public CommandInput(InputStream in) {
        this.in = in;
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new IOException("Unexpected end of metafile.");
        }
        return b;
    }

    public int readInt() throws IOException {
        int lo = readByte() | (readByte() << 8);
        return lo | (readByte() << 16) | (readByte() << 24);
    }

    /** A signed 16-bit value. */
    public int readShortInt() throws IOException {
        return (short) (readByte() | (readByte() << 8));
    }

    public Color2 readColor() throws IOException {
        int r = readByte();
        int g = readByte();
        int b = readByte();
        readByte();
        return new Color2(r, g, b);
    }
}
