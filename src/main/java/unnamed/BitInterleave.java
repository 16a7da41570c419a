package unnamed;

import org.bouncycastle.math.raw.Interleave;

/**
 * Spreads the bits of a long over two longs (zeros between), done by Bouncy Castle's Interleave.
 */
public class BitInterleave {
    public static void expand(long x, long[] z, int zOff) {
        Interleave.expand64To128(x, z, zOff);
    }
}
