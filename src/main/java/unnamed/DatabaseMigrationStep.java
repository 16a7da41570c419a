/*
 * Wraps a helper and a configuration as a migration step whose apply call hands both, with the
 * given database, to XmssInstance.migrate.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrationStep
    implements XmssInstance.MigrationStep
{
    public final XmssInstance helper;
    public final Job2 config;

    public DatabaseMigrationStep(XmssInstance helper, Job2 config)
    {
        this.helper = helper;
        this.config = config;
    }

    public static XmssInstance.MigrationStep create(XmssInstance helper, Job2 config)
    {
        return new DatabaseMigrationStep(helper, config);
    }

    @Override
    public Object apply(Object target)
    {
        // The target must be an SQLiteDatabase; any other type fails the cast.
        return XmssInstance.migrate(this.helper, this.config, (SQLiteDatabase) target);
    }
}
