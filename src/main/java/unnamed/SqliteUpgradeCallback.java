/*
 * Stateless singleton callback that passes a database upgrade to BuildInfo.upgradeDatabase;
 * getCallback returns the shared INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteUpgradeCallback implements BuildInfo.DatabaseCallback {
    public static final SqliteUpgradeCallback INSTANCE = new SqliteUpgradeCallback();

    public static BuildInfo.DatabaseCallback getCallback() { return INSTANCE; }

    @Override
    public void onUpgrade(SQLiteDatabase db) {
        BuildInfo.upgradeDatabase(db);
    }
}
