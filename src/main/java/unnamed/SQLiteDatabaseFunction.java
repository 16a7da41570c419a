package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Adapts the static database callback to the migration step interface.
public final class SQLiteDatabaseFunction implements DatabaseMigrator.MigrationStep {
    /**
     * Holds no state, so this one shared instance serves every caller and getInstance returns it.
     */
    public static final SQLiteDatabaseFunction INSTANCE = new SQLiteDatabaseFunction();

    public static DatabaseMigrator.MigrationStep getInstance() {
        return INSTANCE;
    }

    @Override // unnamed.DatabaseMigrator.MigrationStep
    public final Object apply(Object obj) {
        // The argument must be a SQLiteDatabase, or the cast throws ClassCastException.
        return DatabaseMigrator.applyToDatabase((SQLiteDatabase) obj);
    }
}
