package unnamed;

/** State checks of the collection iterators. */
public final class Checks {
    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
