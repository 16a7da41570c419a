/*
 * Record of a named, typed event with a timestamp, a persistence flag and an expiry; only
 * processed can change after construction.
 */
package unnamed;

public final class LogEntry {
    public final String type;
    public final long timestamp;
    public final String name;
    public final long expiry;
    public final boolean persistent;
    public boolean processed = false;

    public LogEntry(String _name, String _type, long _timestamp) {
        // Short form: not persistent, with expiry 0.
        this(_name, _type, _timestamp, false, 0);
    }

    public LogEntry(String _name, String _type, long _timestamp, boolean
            _persistent, long _expiry) {
        name = _name;
        type = _type;
        timestamp = _timestamp;
        processed = false;
        persistent = _persistent;
        expiry = _expiry;
    }
}
