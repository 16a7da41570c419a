package unnamed;

/** Completes a send's task from the outcome its {@link ErrorCallback} reports. */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static void handleFailure(CompletionSource<ResultPair> source, ResultPair result, Exception exc) {
        if (exc != null) {
            source.setException(exc);
        } else {
            source.setResult(result);
        }
    }
}
