/*
 * Static guards that throw at the first bad argument and otherwise return the checked value where
 * there is one, so a call can be used inline, as in this.x = checkNotNull(x). Each message
 * argument passes through String.valueOf, so a null message gives the text "null" rather than a
 * second failure.
 */
package unnamed;

/** Argument, index and state checks. */
public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return value;
    }

    /**
     * Valid indexes run from 0 to size - 1, so with size 0 every index fails; for example (3, 3)
     * throws and (2, 3) passes.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * The range is half-open, so start == end is an empty range and passes: (3, 3, 3) passes,
     * while (2, 4, 3) throws because end is past size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of size " + size);
        }
    }
}
