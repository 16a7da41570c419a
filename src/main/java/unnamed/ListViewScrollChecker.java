/*
 * Adapts a ListView to the scroll checker contract: vertical scrolling goes to a helper by dy, and
 * scrollability is judged from the item count, the visible positions and the child edges.
 * Horizontal scrolling is always reported as impossible.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ListViewScrollChecker extends ScrollChecker {

    public final ListView listView;

    public ListViewScrollChecker(ListView view) {
        super(view);
        this.listView = view;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // dx is dropped; only the vertical offset reaches the helper.
        ListViewUtils.scrollBy(listView, dy);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        ListView absListView = listView;
        final int count = absListView.getCount();
        if (count == 0) {
            return false;
        }
        final int childCount = absListView.getChildCount();
        final int firstPosition = absListView.getFirstVisiblePosition();
        // Position just past the last attached child; for example, first position 10 with 5
        // children gives 15, so a count of 20 means more items lie below.
        final int lastPosition = firstPosition + childCount;
        if (direction > 0) {
            if (lastPosition < count) {
                return true;
            }
            // When every item is attached, the list can still scroll down if the last child's
            // bottom extends past the list height.
            final View child = absListView.getChildAt(childCount - 1);
            final int childBottom = child.getBottom();
            final int height = absListView.getHeight();
            return childBottom > height;
        } else if (direction < 0) {
            if (firstPosition > 0) {
                return true;
            }
            // A negative top means the first row is partly hidden above the list.
            final int childTop = absListView.getChildAt(0).getTop();
            return childTop < 0;
        } else {
            return false;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

}
