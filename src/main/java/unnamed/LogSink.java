package unnamed;

/** The type the shared log-sink singleton (NoOp.INSTANCE) is reached through. */
public interface LogSink {
}
