/*
 * Uses Objects.equals: true when both are null or a.equals(b).
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality. */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
