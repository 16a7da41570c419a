/*
 * Record holding a start and an end time; its record type comes from a static, non-final field
 * that starts at 1001.
 */
package unnamed;

public final class SessionTiming extends RecordAtom {

    public static long DEFAULT_INTERVAL = 1001L;
    public long startTime;
    public long endTime;

    @Override
    public long getRecordType() {
        return DEFAULT_INTERVAL;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
