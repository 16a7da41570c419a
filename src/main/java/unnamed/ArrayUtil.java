/*
 * Returns an independent full-length copy of a byte array.
 */
package unnamed;

import java.util.Arrays;

/** Array copies. */
public final class ArrayUtil {
    public static byte[] copyOf(byte[] data) {
        return Arrays.copyOf(data, data.length);
    }
}
