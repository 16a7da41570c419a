package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The event store's database steps: each step takes the open database (or a cursor) and returns
 * what it read or changed.
 */
public class DatabaseMigrator {
    /** One step over a database or a cursor. */
    public interface MigrationStep {
        Object apply(Object input);
    }

    /** The first column of the cursor's current row as a long, or null past the end. */
    public static Object mapRow(Cursor cursor) {
        if (!cursor.moveToNext()) {
            return null;
        }
        return cursor.getLong(0);
    }

    /** Starts a write transaction; the caller ends it. */
    public static Object applyToDatabase(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }

    /** Removes the stored events of the given destination; returns how many went. */
    public static Object migrate(DatabaseMigrator owner, Job2 destination, SQLiteDatabase db) {
        return db.delete("events", "backend_name = ?", new String[]{destination.getBackendName()});
    }

    /** Records the next time the destination may be called. */
    public static Object runStep(long nextCallTime, Job2 destination, SQLiteDatabase db) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("next_request_ms", nextCallTime);
        int updated = db.update("transport_contexts", values, "backend_name = ?", new String[]{destination.getBackendName()});
        if (updated < 1) {
            values.put("backend_name", destination.getBackendName());
            values.put("priority", destination.getPriority());
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
