package unnamed;

/** The type the shared log-sink singletons (NoOp, Sentinel, DefaultLogSink, ...) are reached through. */
public interface LogSink {
}
