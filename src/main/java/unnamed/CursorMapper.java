package unnamed;

import android.database.Cursor;

/**
 * A {@link DatabaseMigrator.MigrationStep} that maps a {@link Cursor} through {@link DatabaseMigrator#mapRow}.
 */
public final class CursorMapper implements DatabaseMigrator.MigrationStep {
    /**
     * The mapper is stateless, so one shared instance serves every migration.
     */
    public static final CursorMapper INSTANCE = new CursorMapper();

    public static DatabaseMigrator.MigrationStep getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object from) {
        return DatabaseMigrator.mapRow((Cursor) from);
    }
}
