package unnamed;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

/** ListView scrolling, done by AndroidX's ListViewCompat. */
public final class ListViewUtils {
    public static void scrollBy(ListView listView, int dy) {
        ListViewCompat.scrollListBy(listView, dy);
    }
}
