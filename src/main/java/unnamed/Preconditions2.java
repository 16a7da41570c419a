/*
 * Argument checks like those in Preconditions but built on Android. The empty-string checks use
 * TextUtils.isEmpty, which treats null and "" alike, and the one-argument null check throws with a
 * fixed message. Every check that returns gives back its argument, for inline use.
 */
package unnamed;

import android.text.TextUtils;

/** Argument and state checks that throw at once. */
public final class Preconditions2 {
    /**
     * Private, so this holder of static checks is never instantiated.
     */
    private Preconditions2() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("reference is null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("String is null or empty");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /**
     * The same check under another name; it throws with the fixed message of
     * checkNotEmpty(String).
     */
    public static String requireNotEmpty(String value) {
        return checkNotEmpty(value);
    }
}
