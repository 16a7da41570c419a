/*
 * Runs each command by passing it straight to the delegate, on whatever thread and timing the
 * delegate uses.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Hands tasks to a wrapped executor. */
public class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
