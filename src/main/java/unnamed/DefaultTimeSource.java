package unnamed;

/** Timestamps from the system clock, in milliseconds. */
public final class DefaultTimeSource implements TimeSource {
    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
