/*
 * Static text helpers: a cached platform line separator, one-byte-per-char conversion between
 * bytes and chars, UTF-8 decoding, and case changes limited to ASCII letters.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Strings2 {

    public static String lineSeparator;

    static {
        // Reads the separator under a privileged action; if that throws, falls back to the
        // formatter's %n, and if that also throws, to a bare newline.
        try {
            lineSeparator = AccessController.doPrivileged(new PrivilegedAction<String>() {
                @Override
                public String run() {
                    return System.getProperty("line.separator");
                }
            });
        } catch (Exception e) {
            try {
                lineSeparator = String.format("%n");
            } catch (Exception e1) {
                lineSeparator = "\n";
            }
        }

    }

    public static char[] bytesToChars(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];

        for (int i = 0; i != length; ++i) {
            // Masking with 255 keeps each byte unsigned, so byte -1 becomes char 255 instead of a
            // sign-extended 65535.
            chars[i] = (char) (bytes[i] & 255);
        }

        return chars;
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytesToChars(bytes));
    }

    public static String fromUTF8ByteArray(byte[] bytes) {
        // UTF-8 never decodes to more UTF-16 chars than it has bytes, so this buffer is large
        // enough; only the first count chars are kept.
        char[] chars = new char[bytes.length];
        int count = Utf8Decoder.decode(bytes, chars);
        if (count < 0) {
            throw new IllegalArgumentException("Invalid UTF-8 input");
        } else {
            return new String(chars, 0, count);
        }
    }

    public static String getLineSeparator() {
        return lineSeparator;
    }

    public static String toLowerCase(String text) {
        boolean changed = false;
        char[] chars = text.toCharArray();

        for (int i = 0; i != chars.length; ++i) {
            char c = chars[i];
            // Only ASCII A to Z are shifted: 'B' (66) becomes 66 - 65 + 97 = 98, which is 'b';
            // accented and other letters stay as they are.
            if ('A' <= c && 'Z' >= c) {
                changed = true;
                chars[i] = (char) (c - 65 + 97);
            }
        }

        if (changed) {
            return new String(chars);
        } else {
            // Returns the same instance when no letter changed, so no copy is made.
            return text;
        }
    }

    public static byte[] toByteArray(String text) {
        byte[] bytes = new byte[text.length()];

        for (int i = 0; i != bytes.length; ++i) {
            // Keeps only the low 8 bits of each char, so only text whose chars are all up to 255
            // comes back unchanged through fromBytes.
            bytes[i] = (byte) text.charAt(i);
        }

        return bytes;
    }

    public static String toUpperCase(String text) {
        boolean changed = false;
        char[] chars = text.toCharArray();

        for (int i = 0; i != chars.length; ++i) {
            char c = chars[i];
            if ('a' <= c && 'z' >= c) {
                changed = true;
                chars[i] = (char) (c - 97 + 65);
            }
        }

        if (changed) {
            return new String(chars);
        } else {
            return text;
        }
    }
}
