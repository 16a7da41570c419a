package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The outcome of work that finishes later: a result, an exception, or cancellation. Listeners and
 * continuations added before or after completion run once it is complete, on their executors.
 */
public class TaskResult<T> {
    /** Runs listeners on the thread that completes the task. */
    public static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("The task has not finished yet");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes the task; returns false when it was already complete. */
    boolean finish(T value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    public TaskResult<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public TaskResult<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public TaskResult<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public TaskResult<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
        return this;
    }

    /** A task with the value the continuation makes from this one. */
    public <R> TaskResult<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        CompletionSource<R> source = new CompletionSource<>();
        addOnCompleteListener(TaskResult.DIRECT, new ContinuationTask<>(executor, continuation, source));
        return source.getTask();
    }

    /** A task that ends as the task the continuation returns ends. */
    public <R> TaskResult<R> continueWithTask(Executor executor, Continuation<T, TaskResult<R>> continuation) {
        CompletionSource<R> source = new CompletionSource<>();
        addOnCompleteListener(TaskResult.DIRECT, new TaskContinuation<>(executor, continuation, source));
        return source.getTask();
    }

    /** On success, a task that ends as the task the continuation returns ends; else this one's failure. */
    public <R> TaskResult<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        CompletionSource<R> source = new CompletionSource<>();
        addOnCompleteListener(TaskResult.DIRECT, new ContinuationRunner<>(executor, continuation, source));
        return source.getTask();
    }
}
