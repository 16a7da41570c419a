package unnamed;

/** Wall-clock and monotonic time. */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
