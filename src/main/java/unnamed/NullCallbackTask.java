/*
 * Runnable that, when run, asks the owning connection manager to dispatch its callback with a null
 * argument.
 */
package unnamed;

public final class NullCallbackTask implements Runnable {
    public final ConnectionManager owner;

    public NullCallbackTask(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionManager.dispatchCallback(this.owner, null);
    }
}
