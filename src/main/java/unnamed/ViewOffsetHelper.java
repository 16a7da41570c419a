/*
 * Keeps a view's laid-out top and left, and moves the view so it sits at a requested offset from
 * them. Call saveLayoutPosition after layout so that offsets are measured from the right place.
 */
package unnamed;

import android.view.View;

/**
 * 记录视图的布局位置，并通过 {@link #setTopAndBottomOffset(int)} 和 {@link #setLeftAndRightOffset(int)} 对视图施加偏移
 */
public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View aView) {
        view = aView;
    }

    public void applyOffsets() {
        // Moves the view by the difference between the wanted offset and the current one. With
        // layoutTop 100, a current top of 110 and offsetTop 30, the view shifts by 20 to a top of
        // 130.
        ViewUtil.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewUtil.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    /**
     * 存储视图当前顶部和左侧
     */
    public void saveLayoutPosition() {
        this.layoutTop = view.getTop();
        this.layoutLeft = view.getLeft();
    }

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    /**
     * 设置顶部和底部的偏移量
     *
     * @返回 true 如果偏移量已更改，false 如果 偏移的顶部和底部当前没有更改
     */
    public boolean setTopAndBottomOffset(int newOffset) {
        // A disabled axis ignores the new value and returns false.
        if (verticalOffsetEnabled && this.offsetTop != newOffset) {
            this.offsetTop = newOffset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * 设置左右的偏移量
     *
     * @返回 true 如果偏移量已更改，false 如果 左右的偏移量没有更改
     */
    public boolean setLeftAndRightOffset(int newOffset) {
        // The same rule as the vertical setter, applied to the horizontal axis.
        if (horizontalOffsetEnabled && this.offsetLeft != newOffset) {
            this.offsetLeft = newOffset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
