package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Byte conversion for PDF syntax, one byte per character.
 */
public final class PdfEncoding {

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static String toString(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
