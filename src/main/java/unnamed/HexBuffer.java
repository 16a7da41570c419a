package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Collects bytes, with each appended data byte written as two hex digits.
 */
public class HexBuffer extends ByteArrayOutputStream {

    private static final byte[] DIGITS = PdfEncoding.toBytes("0123456789ABCDEF");

    public HexBuffer append(char c) {
        write(c);
        return this;
    }

    public HexBuffer appendByte(byte b) {
        write(DIGITS[(b >> 4) & 0x0F]);
        write(DIGITS[b & 0x0F]);
        return this;
    }
}
