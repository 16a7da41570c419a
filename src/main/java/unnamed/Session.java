/*
 * Holds a session's timing, its configuration and an array of record-header slots, with finders
 * that pick a slot by version number.
 */
package unnamed;

public final class Session extends ConstraintSetGroup {

    public SessionTiming session;

    public SessionConfig2 config;

    public RecordHeader slots[];

    public static long timeoutMillis = 1000L;

    @Override
    public long getRecordType() {
        return timeoutMillis;
    }

    public SessionTiming getSession() {
        return this.session;
    }

    /**
     * Each finder scans the slots in order and returns the first one whose version matches (0
     * here, 1 for primary, 2 for secondary), or null when none does. The slots array must be set
     * and contain no null elements.
     */
    public RecordHeader findDefaultSlot() {
        for (int i = 0; i < this.slots.length; i++) {
            if (this.slots[i].getVersion() == 0) {
                return this.slots[i];
            }
        }
        return null;
    }

    public RecordHeader findPrimarySlot() {
        for (int i = 0; i < this.slots.length; i++) {
            if (this.slots[i].getVersion() == 1) {
                return this.slots[i];
            }
        }
        return null;
    }

    public RecordHeader findSecondarySlot() {
        for (int i = 0; i < this.slots.length; i++) {
            if (this.slots[i].getVersion() == 2) {
                return this.slots[i];
            }
        }
        return null;
    }

    public SessionConfig2 getConfig() {
        return this.config;
    }
}
