/*
 * Runs posted Runnables one at a time on a HandlerThread that is created on demand and shut down
 * after idleDelay milliseconds with no work. post creates the thread and its Handler under lock
 * when none exists, cancels any pending stop message and queues a run message. The callback runs
 * each task on that thread and then re-arms a delayed stop, which quits the thread only if no run
 * message is waiting. submitAsync and runWithTimeout build on post, one handing the result back to
 * the caller's thread, the other blocking the caller until the task ends or time runs out.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BackgroundWorker {
    /**
     * Contains Callback which can be used to dispatch execution to the background thread
     * and to stop the Background thread when it is idle.
     */

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public final String threadName;
    public final int priority;
    public final int idleDelay;
    /**
     * Guards handlerThread, handler and startCount, which post, stopIfIdle and runAndScheduleQuit
     * read and replace from different threads.
     */
    public final Object lock = new Object();

    public HandlerThread handlerThread;

    /**
     * Counts how many times post had to start a fresh thread; it is only incremented there.
     */
    public int startCount = 0;

    public Handler handler;
    /**
     * Runs on the worker thread: run messages carry the Runnable in obj, stop messages trigger the
     * idle check, and any other code is consumed and ignored.
     */
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case Message_what_run:
                    runAndScheduleQuit((Runnable) message.obj);
                    return true;
                case Message_what_stop:
                    stopIfIdle();
                    return true;
                default:
                    return true;
            }
        }
    };

    private final static int Message_what_stop = 0;
    private final static int Message_what_run = 1;

    /**
     * A queued run message means work arrived after the stop was scheduled, so the thread is kept;
     * otherwise the looper quits and both fields are cleared so the next post builds a new thread.
     */
    public void stopIfIdle() {
        synchronized (lock) {
            if (handler.hasMessages(Message_what_run))
                return;

            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    /**
     * The task runs outside the lock so other threads can keep posting meanwhile; afterwards any
     * earlier stop is replaced by one due idleDelay ms from now, so with 1000 the thread quits one
     * second after its last task if nothing new arrives.
     */
    public void runAndScheduleQuit(Runnable runnable) {
        runnable.run();
        synchronized (lock) {
            handler.removeMessages(Message_what_stop);
            handler.sendMessageDelayed(handler.obtainMessage(Message_what_stop), idleDelay);
        }
    }

    public BackgroundWorker(String threadName, int priority, int idleDelay) {
        this.threadName = threadName;
        this.priority = priority;
        this.idleDelay = idleDelay;

        startCount = 0;
    }

    public final void post(Runnable runnable) {
        synchronized (lock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread(threadName, priority);
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper(), callback);
                startCount += 1;
            }
            // Dropping the pending stop before queueing keeps the thread alive, and the queued run
            // message is what stopIfIdle sees if a stop is already being handled.
            handler.removeMessages(Message_what_stop);
            handler.sendMessage(handler.obtainMessage(Message_what_run, runnable));
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one; the callback runs there and receives null when the task throws.
     */
    public <T> void submitAsync(final Callable<T> task, final ResultCallback<T> callback) {
        final Handler handler = new Handler();
        post(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    result = task.call();
                } catch (Exception e) {
                }
                final T finalResult = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(finalResult);
                    }
                });
            }
        });
    }

    /**
     * Blocks the caller and returns the task's value, or null if the task threw; a local
     * ReentrantLock and Condition pair with the pending flag, separate from the field lock.
     */
    public <T> T runWithTimeout(final Callable<T> task, int timeoutMs) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicBoolean pending = new AtomicBoolean(true);

        post(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(task.call());
                } catch (Exception e) {
                }
                lock.lock();
                try {
                    pending.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });

        lock.lock();
        try {
            // The task may finish before the caller takes the lock, and its signal would then be
            // lost, so the flag is checked before waiting.
            if (pending.get() == false) {
                return result.get();
            }
            // For example, 500 ms becomes 500,000,000 ns for awaitNanos.
            long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
            do {
                nanos = condition.awaitNanos(nanos);
                if (pending.get() == false) {
                    return result.get();
                }
                // awaitNanos returns the time still left, so a wakeup with time remaining and the
                // task still pending waits again for the rest; at zero or below the wait ends with
                // an InterruptedException carrying "timeout".
                if (nanos > 0)
                    continue;

                throw new InterruptedException("timeout");
            } while (true);
        } finally {
            lock.unlock();
        }
    }
}
