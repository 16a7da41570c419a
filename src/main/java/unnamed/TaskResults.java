/*
 * Makes finished tasks by setting a new source's result before handing out its task.
 */
package unnamed;

/** Tasks that are already complete. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> TaskResult<T> completed(T value) {
        CompletionSource<T> source = new CompletionSource<>();
        source.setResult(value);
        return source.getTask();
    }
}
