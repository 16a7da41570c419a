package unnamed;

/**
 * Big-endian packing of longs, done by Bouncy Castle's Pack.
 */
public class Pack {
    public static void longsToBytes(long[] ns, int nsOff, int nsLen, byte[] bs, int bsOff) {
        org.bouncycastle.util.Pack.longToBigEndian(ns, nsOff, nsLen, bs, bsOff);
    }

    public static void bytesToLongs(byte[] bs, int bsOff, long[] ns, int nsOff, int nsLen) {
        org.bouncycastle.util.Pack.bigEndianToLong(bs, bsOff, ns, nsOff, nsLen);
    }
}
