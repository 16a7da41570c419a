/*
 * Shared database callback whose onCreate builds the schema by delegating to BuildInfo.initSchema.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaInitializer implements BuildInfo.DatabaseCallback {
    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    public static BuildInfo.DatabaseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        BuildInfo.initSchema(database);
    }
}
