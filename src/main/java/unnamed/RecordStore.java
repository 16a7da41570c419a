/*
 * Declares keyed record operations: presence checks, a lookup returning FileLocations, inserting
 * and saving records, deleted and locked checks, and updates to a flag or a timestamp. Every
 * method takes a string key first.
 */
package unnamed;

public interface RecordStore {
    boolean containsEntry(String key);

    FileLocations findEntry(String key);

    void insertEntry(String key, int type, String name, int count, long startTime, long endTime, boolean flag, int state, String value, String extra);

    boolean isDeleted(String key);

    boolean isLocked(String key);

    void saveRecord(String key, String name, String path, String type, String value, int state, String extra);

    void updateFlag(String key, String name, String value, boolean flag);

    void updateTimestamp(String key, String name, long time);
}
