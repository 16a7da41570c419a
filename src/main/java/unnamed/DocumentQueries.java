/*
 * Asks the context's content resolver for one openable column of the given Uri and reads it from
 * the first row. A null cursor, an empty result or any exception gives the fallback value instead.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Reads a document's display name and size from its provider; null and 0 when it has none.
 */
public class DocumentQueries {

    public static String queryName(Context context, Uri uri) {
        // The cursor is closed on every path, and try-with-resources accepts a null cursor without
        // failing.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static long queryLength(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
