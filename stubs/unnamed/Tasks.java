package unnamed;

/**
 * Replaces com.google.android.gms.tasks.Tasks (not served by Maven Central), under the unnamed
 * package and the obfuscated member name the code calls, on the project's TaskResult.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A task already complete with the given result. */
    public static <T> TaskResult<T> OooO0Oo(T result) {
        CompletionSource<T> source = new CompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
