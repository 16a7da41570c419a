/*
 * Stand-in for the LitePal ORM: the base class of the stored models. save() inserts a
 * new row, or updates the model's own row once it has one; delete() removes that row.
 */
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id once saved or loaded; 0 while the model has no row. */
    public transient long savedId;

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.db(getClass());
            String table = LitePal.tableName(getClass());
            if (savedId > 0 && db.update(table, LitePal.values(this), "id = ?",
                    new String[]{String.valueOf(savedId)}) > 0) {
                return true;
            }
            savedId = db.insertOrThrow(table, null, LitePal.values(this));
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int delete() {
        if (savedId <= 0) {
            return 0;
        }
        int count = LitePal.db(getClass()).delete(LitePal.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(savedId)});
        savedId = 0;
        return count;
    }
}
