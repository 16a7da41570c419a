package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the two text forms of the binary records: UTF-16LE, and one byte per character.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(byte[] utf16le) {
        return new String(utf16le, StandardCharsets.UTF_16LE);
    }

    public static String decode(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.ISO_8859_1);
    }
}
