package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

/**
 * Byte-array helpers of the hash-based signature keys, done by Bouncy Castle's XMSSUtil.
 */
public class ByteArrays {
    public static byte[] cloneBytes(byte[] in) {
        return XMSSUtil.cloneArray(in);
    }

    /** Copies src into dst from offset on. */
    public static void copyBytesAt(byte[] dst, byte[] src, int offset) {
        XMSSUtil.copyBytesAtOffset(dst, src, offset);
    }

    public static byte[] extractBytes(byte[] src, int offset, int length) {
        return XMSSUtil.extractBytesAtOffset(src, offset, length);
    }
}
