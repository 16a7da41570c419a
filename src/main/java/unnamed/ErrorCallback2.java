/*
 * A failure callback that captures a completion source and a result pair and, on failure, hands
 * both with the exception to ErrorHandlers.handleFailure.
 */
package unnamed;

public final class ErrorCallback2 implements ErrorCallback {
    public final CompletionSource<ResultPair> source;
    public final ResultPair listener;

    public ErrorCallback2(CompletionSource<ResultPair> source, ResultPair listener) {
        this.source = source;
        this.listener = listener;
    }

    /**
     * A factory that returns the callback typed as the ErrorCallback interface.
     */
    public static ErrorCallback create(CompletionSource<ResultPair> source, ResultPair listener) {
        return new ErrorCallback2(source, listener);
    }

    @Override
    public void onFailure(Exception exc) {
        ErrorHandlers.handleFailure(this.source, this.listener, exc);
    }
}
