/*
 * Builder-style setters only store settings in fields, and the chained overrides return this so
 * calls keep the PopupLayer type. onCreate applies those settings once the layer's view exists: it
 * recolours the backdrop and positions the content with margins taken from the target's location
 * in the window. The remove and destroy hooks forward to a single dismiss listener, calling
 * onDismissing first and onDismissed after teardown.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer shown next to a target view: its content sits at the target's top-left corner (below the
 * target after popup()) moved by the x / y offsets, over a backdrop of the given colour; tapping
 * the backdrop closes it.
 */
public class PopupLayer extends per.goweii.anylayer.dialog.DialogLayer {
    public final View target;
    public int backgroundColorRes;
    public float offsetX;
    public float offsetY;
    public per.goweii.anylayer.Layer.OnDismissListener dismissListener;
    /**
     * False unless popup() is called, and no setter turns it back off.
     */
    public boolean belowTarget;

    public PopupLayer(View target) {
        super(target.getContext());
        this.target = target;
    }

    @Override
    public PopupLayer contentView(int layoutId) {
        super.contentView(layoutId);
        return this;
    }

    /** 背景颜色 */
    public PopupLayer backgroundColorRes(int colorRes) {
        backgroundColorRes = colorRes;
        return this;
    }

    /** 纵向偏移 */
    public PopupLayer offsetYpx(float y) {
        offsetY = y;
        return this;
    }

    /** 横向偏移 */
    public PopupLayer offsetXpx(float x) {
        offsetX = x;
        return this;
    }

    /** 关闭的监听 */
    public PopupLayer onDismissListener(per.goweii.anylayer.Layer.OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public PopupLayer dimBackground(boolean dim) {
        // Sets the inherited dim flag directly.
        backgroundDimDefault = dim;
        return this;
    }

    /** Places the content below the target. */
    public PopupLayer popup() {
        belowTarget = true;
        return this;
    }

    @Override
    public PopupLayer cancelableOnTouchOutside(boolean cancelable) {
        super.cancelableOnTouchOutside(cancelable);
        return this;
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public PopupLayer addListener(per.goweii.anylayer.Layer.OnDismissListener listener) {
        return onDismissListener(listener);
    }

    public PopupLayer onBindData(per.goweii.anylayer.Layer.DataBinder binder) {
        bindData(binder);
        return this;
    }

    /** Whether the back key closes it. */
    public void setFocusable(boolean focusable) {
        cancelableOnClickKeyBack(focusable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast needs the layer's child view to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout background = (FrameLayout) child;
        // A value of 0 means no colour was set, so the existing background stays.
        if (backgroundColorRes != 0) {
            background.setBackgroundColor(background.getResources().getColor(backgroundColorRes));
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        View content = background.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        // Top-start gravity makes the margins measure from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = at[0] + (int) offsetX;
        // For example, a target at (100, 300) with height 48 and offsets (10.9, 5) after popup()
        // gives margins of 110 and 353. The float offsets are truncated, not rounded.
        params.topMargin = at[1] + (belowTarget ? target.getHeight() : 0) + (int) offsetY;
        content.setLayoutParams(params);
    }

    @Override
    public void onPreRemove() {
        super.onPreRemove();
        if (dismissListener != null) {
            // Called before removal, while the layer is still attached.
            dismissListener.onDismissing(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) {
            // Called only after the base teardown has finished.
            dismissListener.onDismissed(this);
        }
    }
}
