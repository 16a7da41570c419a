/*
 * Runs tasks on two background threads, each started on first use: a network thread fed by a
 * first-in-first-out LinkedBlockingQueue and a worker thread fed by a PriorityBlockingQueue. Every
 * post and submit method checks initialization and a non-null argument, then wraps the argument in
 * a PriorityTask. The task is enqueued under the shared lock, where the first enqueue creates and
 * starts the queue's QueueThread with a crash handler and later enqueues wake it. Submit methods
 * return the task as a Future and run it inline when already on the worker thread. awaitResult
 * lets a caller block until a posted worker runnable fills an AtomicReference.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DualThreadExecutor extends BaseFetcher {
    public static final AtomicLong ID_COUNTER = new AtomicLong(Long.MIN_VALUE);
    public volatile boolean closed;
    public final Semaphore permits = new Semaphore(2);
    public final BlockingQueue<PriorityTask<?>> networkQueue = new LinkedBlockingQueue();
    public final Thread.UncaughtExceptionHandler networkExceptionHandler = new CrashHandler(this, "Thread death: Uncaught exception on network thread");
    public QueueThread networkThread;
    /**
     * Guards thread creation together with enqueueing, so two concurrent posters cannot each start
     * a thread for the same queue.
     */
    public final Object lock = new Object();
    public final Thread.UncaughtExceptionHandler workerExceptionHandler = new CrashHandler(this, "Thread death: Uncaught exception on worker thread");
    /**
     * PriorityBlockingQueue hands out elements in their natural order, so PriorityTask's own
     * comparison decides which queued task the worker takes next.
     */
    public final PriorityBlockingQueue<PriorityTask<?>> workerQueue = new PriorityBlockingQueue();
    public QueueThread workerThread;

    public DualThreadExecutor(ServiceHub context) {
        super(context);
    }

    // Posts the runnable to the worker and waits until the reference is filled or the timeout passes.
    public final <T> T awaitResult(AtomicReference<T> reference, long timeoutMillis, String description, Runnable runnable) {
        // The runnable is posted while this thread holds the reference's monitor, so a runnable
        // that notifies under the same monitor blocks until wait releases it and the signal cannot
        // be lost.
        synchronized (reference) {
            getExecutor().postWorker(runnable);
            try {
                // Returns on notify, on timeout or on a spurious wakeup; a timeout of 0 waits with
                // no limit.
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                LogWriter log = getLog().warn();
                // String.valueOf turns a null description into the text "null", so the message is
                // still built.
                String name = String.valueOf(description);
                log.write(name.length() != 0 ? "Interrupted waiting for ".concat(name) : new String("Interrupted waiting for "));
                return null;
            }
        }
        // Null means the wait ended before the runnable stored a value, which is logged as a
        // timeout and returned as null.
        T result = reference.get();
        if (result == null) {
            LogWriter log = getLog().warn();
            String name = String.valueOf(description);
            log.write(name.length() != 0 ? "Timed out waiting for ".concat(name) : new String("Timed out waiting for "));
        }
        return result;
    }

    /**
     * The task is added before the thread is started or woken, so a thread started here finds it
     * already queued.
     */
    public final void enqueueWorker(PriorityTask<?> task) {
        synchronized (this.lock) {
            this.workerQueue.add(task);
            QueueThread thread = this.workerThread;
            if (thread == null) {
                QueueThread newThread = new QueueThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread = newThread;
                newThread.setUncaughtExceptionHandler(this.workerExceptionHandler);
                this.workerThread.start();
            } else {
                thread.wakeUp();
            }
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    @Override
    public final void assertNetworkThread() {
        // Also throws while the network thread has not yet been created, since the field is still
        // null then.
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    @Override
    public final void assertWorkerThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /**
     * Network tasks have no urgent variant and are never run inline; they queue in the order they
     * are posted.
     */
    public final void postNetwork(Runnable runnable) {
        ensureInitialized();
        Preconditions2.checkNotNull(runnable);
        PriorityTask<?> task = new PriorityTask<>(this, runnable, false, "Task exception on network thread");
        synchronized (this.lock) {
            this.networkQueue.add(task);
            QueueThread thread = this.networkThread;
            if (thread == null) {
                QueueThread newThread = new QueueThread(this, "Measurement Network", this.networkQueue);
                this.networkThread = newThread;
                newThread.setUncaughtExceptionHandler(this.networkExceptionHandler);
                this.networkThread.start();
            } else {
                thread.wakeUp();
            }
        }
    }

    public final void postWorker(Runnable runnable) {
        ensureInitialized();
        Preconditions2.checkNotNull(runnable);
        // Differs from postWorkerUrgent only in passing false instead of true as PriorityTask's
        // flag.
        enqueueWorker(new PriorityTask<>(this, runnable, false, "Task exception on worker thread"));
    }

    public final void postWorkerUrgent(Runnable runnable) {
        ensureInitialized();
        Preconditions2.checkNotNull(runnable);
        enqueueWorker(new PriorityTask<>(this, runnable, true, "Task exception on worker thread"));
    }

    public final <V> Future<V> submitWorkerCallable(Callable<V> callable) {
        ensureInitialized();
        Preconditions2.checkNotNull(callable);
        PriorityTask<V> task = new PriorityTask<>(this, callable, false, "Task exception on worker thread");
        // Run inline on the worker thread, because only that thread drains the worker queue, so
        // queuing the task and then blocking on the returned Future from here would never
        // complete.
        if (Thread.currentThread() == this.workerThread) {
            if (!this.workerQueue.isEmpty()) {
                // Warns because running inline jumps ahead of tasks that are already waiting in
                // the queue.
                getLog().warn().write("Callable skipped the worker queue.");
            }
            task.run();
        } else {
            enqueueWorker(task);
        }
        // When the task ran inline, this Future is already complete.
        return task;
    }

    /**
     * Same as submitWorkerCallable, but passes true as the flag and runs inline without warning
     * about queued tasks.
     */
    public final <V> Future<V> submitWorkerCallableUrgent(Callable<V> callable) {
        ensureInitialized();
        Preconditions2.checkNotNull(callable);
        PriorityTask<V> task = new PriorityTask<>(this, callable, true, "Task exception on worker thread");
        if (Thread.currentThread() == this.workerThread) {
            task.run();
        } else {
            enqueueWorker(task);
        }
        return task;
    }
}
