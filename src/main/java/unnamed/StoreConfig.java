/*
 * Bundles the event store's limits. DEFAULT allows 10 MiB of storage, load batches of 200, a 10000
 * ms wait for the critical section, a clean-up age of 7 days and 80 KiB of blob per row.
 */
package unnamed;

/** Limits of the event store. */
public final class StoreConfig {
    /**
     * The L suffixes make these products long. 7 * 24 * 60 * 60 * 1000 is 604800000 ms, which is
     * one week.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public StoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
