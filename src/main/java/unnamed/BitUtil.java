/*
 * Scales an index by 64 in int arithmetic; for example, times64(3) returns 192.
 */
package unnamed;

public final class BitUtil {
    public static int times64(int idx) {
        return idx * 64;
    }
}
