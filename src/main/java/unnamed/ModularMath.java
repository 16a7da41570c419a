package unnamed;

import org.bouncycastle.math.raw.Nat;

/**
 * Constant-time comparisons of little-endian int arrays, done by Bouncy Castle's Nat:
 * -1 when true, 0 when false.
 */
public class ModularMath {
    public static int equalsValue(int len, int[] x, int y) {
        return Nat.equalTo(len, x, y);
    }

    public static int isZero(int len, int[] x) {
        return Nat.equalToZero(len, x);
    }
}
