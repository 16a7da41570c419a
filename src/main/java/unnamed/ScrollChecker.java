/*
 * Holds one view and leaves scrolling it, and testing whether it can scroll each way, to
 * subclasses.
 */
package unnamed;

import android.view.View;

/** Scroll queries and scrolling of one view. */
public abstract class ScrollChecker {
    public final View view;

    public ScrollChecker(View view) {
        this.view = view;
    }

    public abstract void scrollBy(int dx, int dy);

    public abstract boolean canScrollVertically(int direction);

    public abstract boolean canScrollHorizontally(int direction);
}
