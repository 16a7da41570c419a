/*
 * Forwards touches that land outside a dialog's inner content rectangle to Dialog.onTouchEvent as
 * outside touches. Touches inside are left for normal handling. Below API 28, the forwarded copy
 * becomes a DOWN placed just beyond the window's touch slop. From API 28, an UP is rewritten to
 * ACTION_OUTSIDE.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final int left;
    public final int top;
    public final int touchSlop;
    public final Dialog dialog;

    public OutsideTouchListener(Dialog dialog, Rect innerDialogRect) {
        this.dialog = dialog;
        // Only the rectangle's top-left corner is kept. Width and height come from the content
        // view on each touch.
        this.left = innerDialogRect.left;
        this.top = innerDialogRect.top;
        // This is scaled for the dialog's display density and is used below to place the synthetic
        // DOWN just outside.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View parentView = v.findViewById(android.R.id.content);
        // The rectangle offset plus the content view's position gives the bounds. For example,
        // left 40, top 100, with content at (0, 24) sized 300 by 500, gives (40, 124, 340, 624),
        // so a touch at (20, 200) counts as outside.
        int viewLeft = left + parentView.getLeft();
        int viewRight = parentView.getWidth() + viewLeft;
        int viewTop = top + parentView.getTop();
        int viewBottom = parentView.getHeight() + viewTop;


        RectF innerRect = new RectF(viewLeft, viewTop, viewRight, viewBottom);
        if (innerRect.contains(event.getX(), event.getY())) {
            // Returning false leaves an inside touch unconsumed, so the views receive it normally.
            return false;
        } else {
            // A copy is changed so the original event reaching other handlers keeps its action and
            // coordinates.
            MotionEvent outerDialogActionMotionEvent = MotionEvent.obtain(event);
            // From API 28, only UP becomes ACTION_OUTSIDE; other actions keep their type in the copy.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outerDialogActionMotionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Before API 28 the window ignores ACTION_OUTSIDE, so send a DOWN placed outside its bounds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outerDialogActionMotionEvent.setAction(MotionEvent.ACTION_DOWN);
                // The point sits one pixel past the slop on both axes. For example, a slop of 16
                // gives (-17, -17).
                outerDialogActionMotionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            // The touch is reported as a click on v before the dialog decides on the result.
            v.performClick();
            return dialog.onTouchEvent(outerDialogActionMotionEvent);
        }
    }
}
