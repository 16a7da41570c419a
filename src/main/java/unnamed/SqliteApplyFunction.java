/*
 * Wraps a size and a Job2 source as a migration step. apply casts its argument to an
 * SQLiteDatabase and passes all three to DatabaseMigrator.runStep.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteApplyFunction implements DatabaseMigrator.MigrationStep {
    public final long size;
    public final Job2 source;

// constructor

public SqliteApplyFunction(long size, Job2 source) {
        this.size = size;
        this.source = source;
        }

public static DatabaseMigrator.MigrationStep create(long size, Job2 source) {
        return new SqliteApplyFunction(size, source);
        }

@Override
public Object apply(Object value) {
        // Non-database arguments fail the cast with ClassCastException.
        return DatabaseMigrator.runStep(this.size, this.source, (SQLiteDatabase) value);
        }
        }
