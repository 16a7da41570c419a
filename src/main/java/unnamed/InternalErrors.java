package unnamed;

/**
 * Reports a state the code should never reach.
 */
public final class InternalErrors {
    private InternalErrors() {
    }

    public static void fail() {
        throw new IllegalStateException("Internal error");
    }
}
