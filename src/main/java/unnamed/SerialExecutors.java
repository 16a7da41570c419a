package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Creates an executor which runs its tasks one by one on a single thread.
 **/

public abstract class SerialExecutors {
    /**
     * Each call creates its own thread; tasks are ordered only within one executor.
     */
    public static Executor newSerialExecutor() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
