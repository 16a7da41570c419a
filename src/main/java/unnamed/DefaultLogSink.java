/*
 * Supplies a single shared LogSink instance; the class declares no members of its own.
 */
package unnamed;

public final class DefaultLogSink implements LogSink {
    public static final LogSink INSTANCE = new DefaultLogSink();
}
