/*
 * Runnable that captures a ConnectionManager, two log entries, a timestamp and a flag, then
 * replays them as one static connect call when run.
 */
package unnamed;

public final class ConnectionTask implements Runnable {
    public final LogEntry source;
    public final LogEntry target;
    public final boolean enabled;
    public final long timestamp;
    public final ConnectionManager manager;

    public ConnectionTask(ConnectionManager manager, LogEntry source, LogEntry target, long timestamp, boolean enabled) {
        this.manager = manager;
        this.source = source;
        this.target = target;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The arguments follow connect's order, with timestamp before enabled, and null fills the
        // last parameter on every run.
        ConnectionManager.connect(this.manager, this.source, this.target, this.timestamp, this.enabled, null);
    }
}
