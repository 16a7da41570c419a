/*
 * Stand-in for the LitePal ORM: keeps the app's LitePalSupport models in SQLite
 * through android.database.sqlite. assets/litepal.xml gives the database name, version and the
 * mapped classes; each model gets a table named after its simple name in lower case, with an
 * autoincrement id and a column per field the model declares. Only the members the app calls.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> readyTables = new HashSet<>();

    /** Starts over on each call (a new application context means a new database handle). */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePal.context = app != null ? app : context;
        helper = null;
        readyTables.clear();
    }

    public static LitePalQuery where(String... conditions) {
        return new LitePalQuery(conditions);
    }

    /** Updates the rows of modelClass matching conditions (clause, then its arguments); returns the count. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db(modelClass).update(tableName(modelClass), values, clause(conditions), args(conditions));
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(java.util.Locale.ROOT);
    }

    /** The fields stored as columns: declared by the model class, neither static nor transient, of a supported type. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> out = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                continue;
            }
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    /**
     * Fields of other types, such as Date, char, short or byte[], get no column here and are
     * neither stored nor loaded, while LitePal maps those types as well.
     */
    static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == Integer.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return null;
    }

    /** The database, with the table of modelClass created, or given the columns it lacks. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            Config config = readConfig(context);
            helper = new SQLiteOpenHelper(context, config.name, null, config.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> c : config.classes) createTable(db, c);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // On a version bump this only creates missing tables and adds missing columns;
                    // LitePal's own upgrade also drops removed columns and tables and changes
                    // column types.
                    for (Class<?> c : config.classes) createTable(db, c);
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (readyTables.add(modelClass)) {
            createTable(db, modelClass);
        }
        return db;
    }

    static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = tableName(modelClass);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(1).toLowerCase(java.util.Locale.ROOT));
        }
        for (Field f : columns(modelClass)) {
            if (!have.contains(f.getName().toLowerCase(java.util.Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + f.getName() + " " + sqlType(f.getType()));
            }
        }
    }

    public static ContentValues values(LitePalSupport model) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                String k = f.getName();
                if (v == null) cv.putNull(k);
                else if (v instanceof String) cv.put(k, (String) v);
                else if (v instanceof Integer) cv.put(k, (Integer) v);
                else if (v instanceof Long) cv.put(k, (Long) v);
                else if (v instanceof Boolean) cv.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof Float) cv.put(k, (Float) v);
                else if (v instanceof Double) cv.put(k, (Double) v);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return cv;
    }

    /** Builds a model through its constructor with the fewest parameters (given defaults), then fills its fields from the row. */
    static <T> T fromRow(Class<T> modelClass, Cursor c) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            if (best == null || k.getParameterCount() < best.getParameterCount()) best = k;
        }
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) params[i] = defaultValue(types[i]);
        T model = modelClass.cast(best.newInstance(params));
        for (Field f : columns(modelClass)) {
            int i = c.getColumnIndex(f.getName());
            if (i < 0) continue;
            Class<?> t = f.getType();
            if (c.isNull(i)) {
                if (!t.isPrimitive()) f.set(model, null);
            } else if (t == String.class) f.set(model, c.getString(i));
            else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
            else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
            else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
            else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
            else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
        }
        ((LitePalSupport) model).savedId = c.getLong(c.getColumnIndexOrThrow("id"));
        return model;
    }

    static Object defaultValue(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        return null;
    }

    static class Config {
        String name = "litepal.db";
        int version = 1;
        final List<Class<?>> classes = new ArrayList<>();
    }

    /** Reads assets/litepal.xml: <dbname value>, <version value> and each <mapping class>. */
    static Config readConfig(Context context) {
        Config config = new Config();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            // Only dbname, version and mapping are read; LitePal's other settings, such as cases
            // and storage, are ignored here.
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String tag = p.getName();
                if ("dbname".equalsIgnoreCase(tag)) {
                    String name = p.getAttributeValue(null, "value");
                    config.name = name.endsWith(".db") ? name : name + ".db";
                } else if ("version".equalsIgnoreCase(tag)) {
                    config.version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                } else if ("mapping".equalsIgnoreCase(tag)) {
                    String name = p.getAttributeValue(null, "class").trim();
                    try {
                        config.classes.add(Class.forName(name));
                    } catch (ClassNotFoundException missing) {
                        // its table is made when the class is first used, if ever
                        Log.w("LitePal", "mapped class not found: " + name);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read assets/litepal.xml", e);
        }
        return config;
    }
}
