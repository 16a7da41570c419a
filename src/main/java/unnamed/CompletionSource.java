/*
 * Owns one TaskResult and finishes it once, with a result, an exception or cancellation; getTask
 * hands out that same task.
 */
package unnamed;

/** The side that completes a TaskResult. */
public class CompletionSource<T> {
    private final TaskResult<T> task = new TaskResult<>();

    public TaskResult<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        // A false return from finish means the task had already finished, so a second result or
        // exception throws.
        if (!task.finish(result, null, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    /** Same as setResult. */
    public void set(T result) {
        setResult(result);
    }

    public void setException(Exception e) {
        if (!task.finish(null, e, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    public void setCanceled() {
        // The return value of finish is ignored here, so cancelling never throws.
        task.finish(null, null, true);
    }

    /** Same as setCanceled. */
    public void cancel() {
        setCanceled();
    }
}
