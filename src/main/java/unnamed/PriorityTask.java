package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task on one of the scheduler's queues. Urgent tasks come first, the others in the order they
 * were made; a task that fails is logged under its name.
 */
public final class PriorityTask<V> extends FutureTask<V> implements Comparable<PriorityTask<?>> {
    public final DualThreadExecutor executor;
    public final long id = DualThreadExecutor.ID_COUNTER.getAndIncrement();
    public final boolean urgent;
    public final String name;

    public PriorityTask(DualThreadExecutor executor, Runnable runnable, boolean urgent, String name) {
        super(runnable, null);
        this.executor = executor;
        this.urgent = urgent;
        this.name = name;
    }

    public PriorityTask(DualThreadExecutor executor, Callable<V> callable, boolean urgent, String name) {
        super(callable);
        this.executor = executor;
        this.urgent = urgent;
        this.name = name;
    }

    @Override
    public int compareTo(PriorityTask<?> other) {
        if (urgent != other.urgent) {
            return urgent ? -1 : 1;
        }
        return Long.compare(id, other.id);
    }

    @Override
    protected void setException(Throwable error) {
        executor.getLog().logError(name, error);
        super.setException(error);
    }
}
