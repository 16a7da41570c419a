/*
 * Throws the matching unchecked exception when a condition is false, and otherwise returns
 * quietly.
 */
package unnamed;

/** State checks of the collection iterators. */
public final class Checks {
    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            // String.valueOf turns a null message into the text null instead of failing.
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Accepts 0 through size inclusive, so with size 3 the index 3 passes while 4 or -1 throws;
     * the index is returned for use inline.
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }
}
