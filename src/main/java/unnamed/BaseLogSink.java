package unnamed;

/** Base of the log sinks that add nothing of their own. */
public abstract class BaseLogSink {
}
