package unnamed;

/** The type the shared log-sink singleton (NoOp; its repeats Sentinel, DefaultLogSink, ... stay out) is reached through. */
public interface LogSink {
}
