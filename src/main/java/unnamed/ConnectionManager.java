package unnamed;

import android.os.Bundle;

/**
 * Keeps the current LogEntry state and connects one entry to the next; entries that are let go
 * wait in an idle pool until they are cleared.
 */
public class ConnectionManager {
    public LogEntry state;
    public LogEntry previous;
    public Runnable clearTask;
    public Bundle lastExtras;
    public Callback callback;
    private final Pool pool = new Pool();

    public interface Callback {
        void onConnected(LogEntry entry);
    }

    public Pool getPool() {
        return pool;
    }

    /** The state a manager starts with: a fresh, non-persistent entry stamped now. */
    public static LogEntry createState(ConnectionManager manager) {
        return new LogEntry(null, null, System.currentTimeMillis());
    }

    /** Moves from source to target: the source goes to the idle pool unless kept. */
    public static void connect(ConnectionManager manager, LogEntry source, LogEntry target, long timestamp, boolean keepSource, Bundle extras) {
        if (source != null && !keepSource) {
            manager.pool.add(source, timestamp);
        }
        manager.previous = source;
        manager.state = target;
        manager.lastExtras = extras;
        dispatchCallback(manager, target);
    }

    public static void dispatchCallback(ConnectionManager manager, LogEntry entry) {
        if (manager.callback != null) {
            manager.callback.onConnected(entry);
        }
    }

    /** Entries let go, with the time each was let go. */
    public static final class Pool {
        private final java.util.LinkedHashMap<LogEntry, Long> idle = new java.util.LinkedHashMap<>();

        public synchronized void add(LogEntry entry, long since) {
            idle.put(entry, since);
        }

        public synchronized int size() {
            return idle.size();
        }

        /** Drops the entries idle for longer than delayMillis. */
        public synchronized void clearIdle(long delayMillis) {
            long now = System.currentTimeMillis();
            idle.values().removeIf(since -> now - since > delayMillis);
        }
    }
}
