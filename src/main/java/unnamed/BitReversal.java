package unnamed;

import org.bouncycastle.util.Longs;

/**
 * Bit order reversal of a long, done by Bouncy Castle's Longs.
 */
public class BitReversal {
    public static long reverse(long x) {
        return Longs.reverse(x);
    }
}
