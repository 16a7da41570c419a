/*
 * Links a finished task to a continuation and to the task source that receives the continuation's
 * outcome. When the first task completes, the work is handed to the executor as a
 * ContinuationRunnable. The cancel, failure and success callbacks then copy the continuation's
 * outcome onto taskSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunner<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, OnCompleteListener<TResult> {
    public final SuccessContinuation<TResult, TContinuationResult> continuation;

    public final Executor executor;
    public final CompletionSource<TContinuationResult> taskSource;

    public ContinuationRunner(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, CompletionSource<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    public static SuccessContinuation getContinuation(ContinuationRunner runner) {
        return runner.continuation;
    }

    @Override
    public final void onComplete(TaskResult<TResult> task) {
        // Runs on the executor rather than on the completing thread; the runnable gets both this
        // runner and the finished task.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.taskSource.setResult(tcontinuationresult);
    }
}
