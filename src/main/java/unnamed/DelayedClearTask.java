/*
 * Runnable that has the owner's pool clear idle entries using the stored delay, then sets the
 * owner's clearTask back to null.
 */
package unnamed;

public final class DelayedClearTask implements Runnable {

	public final ConnectionManager owner;
	public final long delayMillis;

	public DelayedClearTask(ConnectionManager connectionManager, long delay) {
		this.owner = connectionManager;
		this.delayMillis = delay;
	}

	@Override
	public final void run() {
		owner.getPool().clearIdle(delayMillis);
		owner.clearTask = null;
	}

}
