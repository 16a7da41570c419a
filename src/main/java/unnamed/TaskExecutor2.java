/*
 * Queue that runs work one task at a time by chaining each submission after the previous one on an
 * ExecutorService, so tasks run in submission order. lastTask holds a Void-typed tail that follows
 * the newest task, and the lock makes reading and replacing it one step. A thread-local flag, set
 * by a task submitted in the constructor, lets callers check which thread they are on.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Tasks are not executed in parallel; each one is chained after the previous one.
 */
public class TaskExecutor2 {

    public final ExecutorService executor;
    /**
     * The chain starts as a completed task, so the first submission can run at once.
     */
    public TaskResult<Void> lastTask = TaskResults.completed(null);
    public final Object lock = new Object();
    public ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<Boolean>();
    
    public TaskExecutor2(ExecutorService executor) {
        this.executor = executor;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Only the thread that runs this task is marked; with a single-thread executor,
                // that is the same thread that runs every later task.
                getBackgroundFlag(TaskExecutor2.this).set(Boolean.TRUE);
            }
        });
    }

    public static ThreadLocal getBackgroundFlag(TaskExecutor2 taskExecutor) {
        return taskExecutor.backgroundFlag;
    }

    public TaskResult<Void> submitRunnable(final Runnable runnable) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public <T> TaskResult<T> submit(Callable<T> callable) {
        synchronized (lock) {
            TaskResult<T> result = lastTask.continueWith(executor, wrapCallable(callable));
            // Keeping the Void follow-up rather than result means lastTask keeps one type across
            // submissions of different result types.
            lastTask = ignoreResult(result);
            return result;
        }
    }

    public <T> TaskResult<T> enqueue(Callable<TaskResult<T>> callable) {
        synchronized (lock) {
            TaskResult<T> result = lastTask.continueWithTask(executor, wrapCallable(callable));
            lastTask = ignoreResult(result);
            return result;
        }
    }

    public void checkBackgroundThread() {
        if (!isBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public Executor getExecutor() {
        return executor;
    }

    public final <T> TaskResult<Void> ignoreResult(TaskResult<T> task) {
        return task.continueWith(executor, new Continuation<T, Void>() {
            @Override
            public Void then(TaskResult<T> task) {
                return null;
            }
        });
    }

    public final <T> Continuation<Void, T> wrapCallable(final Callable<T> callable) {
        return new Continuation<Void, T>() {
            @Override
            public T then(TaskResult<Void> task) throws Exception {
                // The previous task is never read; it only serves as the trigger for running the
                // callable.
                return callable.call();
            }
        };
    }

    public final boolean isBackgroundThread() {
        return Boolean.TRUE.equals(backgroundFlag.get());
    }

}
