package unnamed;

/** Makes the next task from a successful task's result. */
public interface SuccessContinuation<T, R> {
    TaskResult<R> then(T result) throws Exception;
}
