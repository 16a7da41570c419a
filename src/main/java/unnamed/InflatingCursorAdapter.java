package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends CursorAdapterBase {

    public int layoutResource;

    public int dropDownLayoutResource;

    public LayoutInflater layoutInflater;

    /**
     * Constructor
     *
     * @param context       The context.
     * @param layoutResource The resource ID for a layout to use when
     *                      instantiating views.
     * @param cursor        The cursor from which to get the data.
     */
    @Deprecated
    public InflatingCursorAdapter(Context context, int layoutResource, Cursor cursor, boolean autoQuery) {
        super(context, cursor, autoQuery);
        // Drop-down rows start with the same layout as normal rows; assign dropDownLayoutResource
        // afterwards to use a different one.
        this.layoutResource = this.dropDownLayoutResource = layoutResource;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing false for attachToRoot applies the parent's layout params without adding the
        // view, leaving attachment to the list.
        return this.layoutInflater.inflate(this.layoutResource, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        // Same inflation rule as newView, but uses the drop-down layout.
        return this.layoutInflater.inflate(this.dropDownLayoutResource, parent, false);
    }

}
