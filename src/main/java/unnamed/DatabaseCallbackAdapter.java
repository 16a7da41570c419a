/*
 * Adapts a Job2 action into a DatabaseCallbackAdapter.MigrationStep. apply casts its session
 * argument to SQLiteDatabase and passes it, together with the owner and the action, to
 * DatabaseMigrator.migrate.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallbackAdapter implements DatabaseMigrator.MigrationStep {


    public final Job2 action;
    public final DatabaseMigrator owner;

    public DatabaseCallbackAdapter(DatabaseMigrator owner, Job2 action) {
        this.owner = owner;
        this.action = action;
    }


    public static DatabaseMigrator.MigrationStep create(DatabaseMigrator owner, Job2 action) {
        return new DatabaseCallbackAdapter(owner, action);
    }

    @Override
    public Object apply(Object session) {
        // A session that is not a SQLiteDatabase throws ClassCastException here.
        return DatabaseMigrator.migrate(owner, action, (SQLiteDatabase)session);
    }

}
