/*
 * Stand-in for the LitePal ORM: the query that LitePal.where(...) returns. The first
 * condition is the WHERE clause with ?, the others are its arguments.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class LitePalQuery {
    private final String[] conditions;

    LitePalQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> out = new ArrayList<>();
        try (Cursor c = LitePal.db(modelClass).query(LitePal.tableName(modelClass), null,
                LitePal.clause(conditions), LitePal.args(conditions), null, null, "id")) {
            while (c.moveToNext()) out.add(LitePal.fromRow(modelClass, c));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot build " + modelClass.getName(), e);
        }
        return out;
    }
}
