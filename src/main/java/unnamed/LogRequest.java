package unnamed;

/** One log request of a {@link BatchedLogRequest}. */
public abstract class LogRequest {
}
