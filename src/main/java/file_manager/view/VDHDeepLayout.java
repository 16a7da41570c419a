package file_manager.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A layer whose children can be dragged with a finger (ViewDragHelper), kept inside its bounds.
 * A child keeps the place and size it was dragged or laid out to when the layer lays out again.
 */
public class VDHDeepLayout extends FrameLayout {
    public final ViewDragHelper dragHelper;

    public VDHDeepLayout(Context context) {
        this(context, null);
    }

    public VDHDeepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(0, Math.min(top, getHeight() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight() - child.getHeight();
            }
        });
    }

    /** Shown, the layer comes up over its siblings (the page it is placed on). */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && getParent() != null) {
            bringToFront();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * A child laid out before keeps its place; it keeps its size too unless its layout params
     * were changed since (then it takes the size they give).
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Point measured = new Point(child.getMeasuredWidth(), child.getMeasuredHeight());
            Point before = measuredBefore.put(child, measured);
            if (child.getWidth() == 0 && child.getHeight() == 0) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + measured.x, getPaddingTop() + measured.y);
            } else if (measured.equals(before)) {
                child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            } else {
                child.layout(child.getLeft(), child.getTop(), child.getLeft() + measured.x, child.getTop() + measured.y);
            }
        }
    }

    private final Map<View, Point> measuredBefore = new WeakHashMap<>();
}
