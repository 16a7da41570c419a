/*
 * Stops the owner's executor immediately and then waits for it to terminate; both calls act on the
 * same executor field.
 */
package unnamed;

public final class ShutdownTask implements Runnable {
    public final ServiceOwner owner;

    public ShutdownTask(ServiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ExecutorUtils.shutdownNow(this.owner.executor, null);
        ExecutorUtils.awaitTermination(this.owner.executor);
    }
}
