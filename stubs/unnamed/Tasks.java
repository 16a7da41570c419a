package unnamed;

/**
 * Stands in for com.google.android.gms.tasks.Tasks, in the unnamed package, with the member the
 * code calls, on the project's TaskResult.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A task already complete with the given result. */
    public static <T> TaskResult<T> forResult(T result) {
        CompletionSource<T> source = new CompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
