/*
 * Completion listener that runs a continuation on a chosen executor. When the task completes,
 * onComplete hands a CompletionRunnable, built from this object and the finished task, to the
 * executor. The static accessors expose the stored continuation and completion source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements CompletionListener<TResult> {
   public final CompletionSource<TContinuationResult> completionSource;
   public final Continuation<TResult, TContinuationResult> continuation;
   public final Executor executor;

   public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, CompletionSource<TContinuationResult> completionSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.completionSource = completionSource;
   }

   public static CompletionSource getCompletionSource(ContinuationTask task) {
      return task.completionSource;
   }

   public static Continuation getContinuation(ContinuationTask task) {
      return task.continuation;
   }

   @Override
   public final void onComplete(TaskResult<TResult> task) {
      // The continuation does not run on the completing thread, because the executor decides where
      // the runnable runs.
      this.executor.execute(new CompletionRunnable(this, task));
   }
}
