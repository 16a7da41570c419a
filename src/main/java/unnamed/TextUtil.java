/*
 * Converts between strings and PDF byte strings and reports when text needs the two-byte form;
 * null or empty encodings count as PDF.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text encoding for PDF strings: "PDF" (or none) is one byte per character, "UnicodeBig" is
 * UTF-16BE after the FE FF byte-order mark.
 */
public final class TextUtil {

    public static byte[] encodeString(String text, String encoding) {
        if (text == null) {
            return new byte[0];
        }
        if (encoding == null || encoding.length() == 0 || "PDF".equals(encoding)) {
            // Characters above 255 cannot be mapped and become '?' bytes, so check needsUnicode
            // first.
            return text.getBytes(StandardCharsets.ISO_8859_1);
        }
        if ("UnicodeBig".equals(encoding)) {
            // For example "A" becomes FE FF 00 41.
            byte[] b = text.getBytes(StandardCharsets.UTF_16BE);
            byte[] r = new byte[b.length + 2];
            r[0] = (byte) 0xFE;
            r[1] = (byte) 0xFF;
            System.arraycopy(b, 0, r, 2, b.length);
            return r;
        }
        // Any other name goes to Charset.forName, which throws for unknown charsets.
        return text.getBytes(Charset.forName(encoding));
    }

    public static String decodeString(byte[] bytes, String encoding) {
        if (bytes == null) {
            return "";
        }
        boolean bom = bytes.length >= 2 && bytes[0] == (byte) 0xFE && bytes[1] == (byte) 0xFF;
        // The mark is stripped only for empty or UnicodeBig encodings, and is checked before the
        // PDF default so marked bytes with no encoding decode as UTF-16.
        if (bom && (encoding == null || encoding.length() == 0 || "UnicodeBig".equals(encoding))) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        if (encoding == null || encoding.length() == 0 || "PDF".equals(encoding)) {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
        // Unmarked bytes under UnicodeBig decode as UTF-16BE from the first byte.
        if ("UnicodeBig".equals(encoding)) {
            return new String(bytes, StandardCharsets.UTF_16BE);
        }
        return new String(bytes, Charset.forName(encoding));
    }

    /** True when a character does not fit in one byte. */
    public static boolean needsUnicode(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // For example 'é' (233) fits one byte, while '€' (8364) does not.
            if (text.charAt(i) > 255) {
                return true;
            }
        }
        return false;
    }
}
