package unnamed;

import java.io.Closeable;

/**
 * This is Closeable, so callers should close it when finished, for example with
 * try-with-resources.
 */
public interface DataStore extends Closeable {
    int size();

    Iterable<TimestampedValue> getAll(Job2 key);

    void putAll(Iterable<TimestampedValue> values);

    Iterable<Job2> keys();

    TimestampedValue getOrCreate(Job2 key, Value value);

    long getLength(Job2 key);

    boolean contains(Job2 key);

    void setTimestamp(Job2 key, long timestamp);

    void removeAll(Iterable<TimestampedValue> values);

    /** Marks the events as failed once more. */
    void recordFailure(Iterable<TimestampedValue> values);

    /** Drops events too old to send; returns how many went. */
    int cleanUp();
}
