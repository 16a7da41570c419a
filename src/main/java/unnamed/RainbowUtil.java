/*
 * Compares Rainbow key arrays by content: two nulls are equal, a single null is not, and matrices
 * are compared row by row.
 */
package unnamed;

import java.util.Arrays;

/**
 * Comparisons of Rainbow key arrays.
 */
public class RainbowUtil {
    public static boolean areShortsEqual(short[] a, short[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean areShortMatrixEqual(short[][] a, short[][] b) {
        return Arrays.deepEquals(a, b);
    }
}
