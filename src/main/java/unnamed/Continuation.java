package unnamed;

/** Makes a value from a finished task. */
public interface Continuation<T, R> {
    R then(TaskResult<T> task) throws Exception;
}
