package unnamed;

/** Processes an execution context into a result. */
public interface Pipeline {
    Result createResult();

    void process(ExecutionContext context, Result result);
}
