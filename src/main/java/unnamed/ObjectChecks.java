/*
 * Delegates to Objects.requireNonNull: returns the value, or throws NullPointerException with the
 * message.
 */
package unnamed;

import java.util.Objects;

/** Argument checks. */
public final class ObjectChecks {
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
