/*
 * A Runnable that stores an owner and a timestamp when it is built. When run, it passes both to
 * TimestampHandler.onTimestamp, so the handler receives the value given at construction.
 */
package unnamed;

public final class TimedRunnable implements Runnable {
    public final TimestampHandler owner;
    public final long timestamp;

    public TimedRunnable(TimestampHandler owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimestampHandler.onTimestamp(this.owner, this.timestamp);
    }
}
