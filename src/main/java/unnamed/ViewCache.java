/*
 * Groups four lookup structures for Android Views: ViewInfo per view, views by int id in a
 * SparseArray, views by long key, and views by name.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public final KeyValueMap<View, ViewInfo> viewInfos = new KeyValueMap<>();

    public final SparseArray<View> viewsById = new SparseArray<>();

    public final LongKeyMap<View> viewSet = new LongKeyMap<>();

    public final KeyValueMap<String, View> viewsByName = new KeyValueMap<>();
}
