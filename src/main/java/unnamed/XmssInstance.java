package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The event store: clocks, encoding, schema, and the steps run on its database. */
public class XmssInstance {
    public final Digest wallClock;
    public final Digest monotonicClock;
    public final Encoding encoding;
    public final BuildInfo schema;

    public interface MigrationStep {
        Object apply(Object input);
    }

    public XmssInstance(Digest wallClock, Digest monotonicClock, Encoding encoding, BuildInfo schema) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.encoding = encoding;
        this.schema = schema;
    }

    /** Whether any event is stored for the destination. */
    public static Object migrate(XmssInstance store, Job2 destination, SQLiteDatabase db) {
        android.database.Cursor c = db.rawQuery("SELECT 1 FROM events WHERE backend_name = ? LIMIT 1",
                new String[]{destination.getBackendName()});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }
}
