package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * One of the scheduler's threads: runs its queue's tasks and waits up to 30 seconds for more; with
 * none, it ends and the scheduler starts a new one when work comes. It runs only while it holds
 * one of the scheduler's permits.
 */
public final class QueueThread extends Thread {
    public final DualThreadExecutor executor;
    public final BlockingQueue<PriorityTask<?>> queue;
    public final Object monitor = new Object();
    public boolean released;

    public QueueThread(DualThreadExecutor executor, String name, BlockingQueue<PriorityTask<?>> queue) {
        super(name);
        this.executor = executor;
        this.queue = queue;
    }

    public void wakeUp() {
        synchronized (monitor) {
            monitor.notifyAll();
        }
    }

    @Override
    public void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                executor.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                executor.getLog().warn().write(getName() + " was interrupted");
            }
        }
        try {
            while (true) {
                PriorityTask<?> task = queue.poll();
                if (task != null) {
                    task.run();
                    continue;
                }
                synchronized (monitor) {
                    if (queue.peek() == null && !executor.closed) {
                        try {
                            monitor.wait(30000L);
                        } catch (InterruptedException e) {
                            executor.getLog().warn().write(getName() + " was interrupted");
                        }
                    }
                }
                // Checked under the scheduler's lock, where tasks are queued, so none is left behind.
                synchronized (executor.lock) {
                    if (queue.peek() == null) {
                        release();
                        break;
                    }
                }
            }
        } finally {
            release();
        }
    }

    /** Gives the permit back once and lets the scheduler start a new thread for this queue. */
    private void release() {
        synchronized (executor.lock) {
            if (released) {
                return;
            }
            released = true;
            executor.permits.release();
            executor.lock.notifyAll();
            if (this == executor.workerThread) {
                executor.workerThread = null;
            } else if (this == executor.networkThread) {
                executor.networkThread = null;
            }
        }
    }
}
