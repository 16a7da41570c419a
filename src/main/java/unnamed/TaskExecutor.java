/*
 * Abstract executor contract: run or submit a Runnable, and report whether it is busy.
 */
package unnamed;

public abstract class TaskExecutor {
    public abstract void execute(Runnable func);
    public abstract boolean isBusy();
    public abstract void submit(Runnable func);
}
