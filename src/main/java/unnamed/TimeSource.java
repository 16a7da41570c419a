package unnamed;

/**
 * Supplies timestamps.
 */
public interface TimeSource {

    /**
     * Returns the current timestamp.
     */
    long getTimestamp();

}
