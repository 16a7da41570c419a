package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Big-endian int packing, done by Bouncy Castle's Pack.
 */
public class ii1 {
    public static int OooO00o(byte[] bs, int off) {
        return Pack.bigEndianToInt(bs, off);
    }

    public static void OooO0Oo(int n, byte[] bs, int off) {
        Pack.intToBigEndian(n, bs, off);
    }
}
