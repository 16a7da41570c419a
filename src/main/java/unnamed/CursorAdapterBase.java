/*
 * Lets adapters extend AndroidX's CursorAdapter under this name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/** The cursor adapter base, AndroidX's CursorAdapter. */
public abstract class CursorAdapterBase extends CursorAdapter {
    /**
     * Passes autoRequery on to CursorAdapter, whose constructor of this form is deprecated.
     */
    @Deprecated
    public CursorAdapterBase(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }
}
