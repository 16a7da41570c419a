/*
 * Implements RecordStore with no storage behind it: each write method discards its arguments and
 * each query gives a fixed answer. containsEntry and isLocked report true, isDeleted reports
 * false, and findEntry hands back the shared EMPTY_LOCATIONS, whose directory getters all return
 * null. Callers that use those directories must handle null Files.
 */
package unnamed;

import java.io.File;

public final class NullStorage implements RecordStore {
    /**
     * One stateless instance is shared by every findEntry call.
     */
    public static final FileLocations EMPTY_LOCATIONS = new NullLocations();

    @Override
    public void insertEntry(String entryName,
                     int entryType,
                     String csPath,
                     int csSize,
                     long fileSerialNumber,
                     long fileIndexHigh,
                     boolean hasStreams,
                     int install,
                     String location,
                     String endPoint) {
    }

    /**
     * Reports every name, whatever its value, as present.
     */
    @Override
    public boolean containsEntry(String entryName) {
        return true;
    }

    @Override
    public void updateTimestamp(String endPoint, String nimply, long version) {
    }

    @Override
    public boolean isDeleted(String entryName) {
        return false;
    }

    /**
     * Reports every name as locked.
     */
    @Override
    public boolean isLocked(String entryName) {
        return true;
    }

    @Override
    public void updateFlag(String endPoint, String nimply, String version, boolean containsEntry) {
    }

    @Override
    public void saveRecord(String entryName,
                           String csPath,
                           String device,
                           String version,
                           String channel,
                           int type,
                           String debugCredentials) {
    }

    /**
     * The same empty locations object is returned regardless of packageName.
     */
    @Override
    public FileLocations findEntry(String packageName) {
        return EMPTY_LOCATIONS;
    }

    public static final class NullLocations implements FileLocations {

        public NullLocations() {
        }

        @Override
        public File getFilesDir() {
            return null;
        }

        @Override
        public File getCacheDir() {
            return null;
        }

        @Override
        public File getExternalDir() {
            return null;
        }

        @Override
        public File getExternalCacheDir() {
            return null;
        }

        @Override
        public File getDatabaseDir() {
            return null;
        }

        @Override
        public File getNoBackupDir() {
            return null;
        }

        @Override
        public File getCodeCacheDir() {
            return null;
        }
    }
}
