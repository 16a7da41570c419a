package unnamed;

/** The runtime an ExecutionContext runs in. */
public interface RuntimeContext {
    Client getClient();

    Result getFallbackResult();
}
