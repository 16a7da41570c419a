package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The event store's schema: its version and the statements that make and upgrade it. */
public final class BuildInfo {
    public static final int SCHEMA_VERSION = 1;

    /** A step run on the database when it is created or upgraded; each overrides its own. */
    public interface DatabaseCallback {
        default void onCreate(SQLiteDatabase db) {
        }

        default void onUpgrade(SQLiteDatabase db) {
        }
    }

    public static void initSchema(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, backend_name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY,"
                + " backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
    }

    /** Drops and remakes the tables (no data is kept across schema versions). */
    public static void upgradeDatabase(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        initSchema(db);
    }
}
