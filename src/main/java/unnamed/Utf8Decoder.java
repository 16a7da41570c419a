package unnamed;

import org.bouncycastle.util.encoders.UTF8;

/**
 * UTF-8 to UTF-16 decoding, done by Bouncy Castle's UTF8 transcoder.
 */
public class Utf8Decoder {
    /** Chars written to out, or -1 for malformed input. */
    public static int decode(byte[] in, char[] out) {
        return UTF8.transcodeToUTF16(in, out);
    }
}
