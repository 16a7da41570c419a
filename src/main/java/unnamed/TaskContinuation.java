/*
 * Links a finished task to a continuation and then to a completion source. When the first task
 * completes, onComplete wraps it with this object in a CompleteRunnable and hands that to the
 * executor. The success, failure and cancel callbacks, typed for the continuation's result,
 * forward each outcome into the completion source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskContinuation<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, OnCompleteListener<TResult> {

    public final Continuation<TResult, TaskResult<TContinuationResult>> continuation;

    public final CompletionSource<TContinuationResult> completionSource;

    public final Executor executor;

    public TaskContinuation(Executor executor, Continuation<TResult, TaskResult<TContinuationResult>> continuation, CompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(TaskResult<TResult> taskResult) {
        // Nothing runs on the calling thread here; the executor decides when and where the
        // runnable runs.
        this.executor.execute(new CompleteRunnable(this, taskResult));
    }

    @Override
    public final void onCanceled() {
        this.completionSource.cancel();
    }

    @Override
    public final void onFailure(Exception e) {
        this.completionSource.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        this.completionSource.setResult(tContinuationResult);
    }
    //region accessors

    public static Continuation getContinuation(TaskContinuation taskContinuation) {
        return taskContinuation.continuation;
    }

    public static CompletionSource getCompletionSource(TaskContinuation taskContinuation) {
        return taskContinuation.completionSource;
    }

    //endregion
}
