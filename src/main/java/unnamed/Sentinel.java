package unnamed;

/**
 * An implementation with no members of its own.
 */
public final class Sentinel implements LogSink {
    /**
     * Shared instance.
     */
    public static final LogSink INSTANCE = new Sentinel();
}
