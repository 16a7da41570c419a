/*
 * Exposes one shared LogSink instance whose behaviour comes entirely from BaseLogSink.
 */
package unnamed;

public class NoopLogSink extends BaseLogSink implements LogSink {
    public static final LogSink INSTANCE = new NoopLogSink();
}
