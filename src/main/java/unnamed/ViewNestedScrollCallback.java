/*
 * Extends NestedScrollCallback with nested-scroll hooks for Android views. Each method receives a
 * type argument alongside the views, distances or axes involved.
 */
package unnamed;

import android.view.View;

public interface ViewNestedScrollCallback extends NestedScrollCallback {

    boolean onStartScroll(View child, View target, int nestedScrollAxes, int type);

    void onStopScroll(View child, int type);

    void onScroll(View target, int dxConsumed, int dyConsumed,
                           int dxUnconsumed, int dyUnconsumed, int type);

    void onAcceptScroll(View child, View target, int axes, int type);

    void onPreScroll(View target, int dx, int dy, int[] consumed, int type);

}
