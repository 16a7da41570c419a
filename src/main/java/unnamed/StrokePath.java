package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * A pen on a signature pad layer: follows the touches it is given, draws the stroke still under
 * the finger, puts each finished stroke on the layer's canvas, and keeps the box around all it
 * drew (stroke width included) so the signature can be cut out of the layer.
 */
public abstract class StrokePath {
    public Paint paint;
    public float left, top, right, bottom;
    public boolean empty = true;

    public abstract void onTouch(MotionEvent event, Canvas canvas);

    /** Draws the stroke still under the finger. */
    public abstract void draw(Canvas canvas);

    /** The paint strokes are drawn with; its width follows the pressure. */
    public void applyPaint(Paint paint) {
        this.paint = paint;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void reset() {
        empty = true;
    }

    public void include(float x, float y) {
        float r = paint == null ? 0 : paint.getStrokeWidth() / 2;
        if (empty) {
            left = right = x;
            top = bottom = y;
            empty = false;
        }
        left = Math.min(left, x - r);
        top = Math.min(top, y - r);
        right = Math.max(right, x + r);
        bottom = Math.max(bottom, y + r);
    }

    public int getLeft() {
        return Math.max(0, (int) left);
    }

    public int getTop() {
        return Math.max(0, (int) top);
    }

    /** The right edge, at most width. */
    public int getRight(int width) {
        return Math.min(width, (int) Math.ceil(right));
    }

    /** The bottom edge, at most height. */
    public int getBottom(int height) {
        return Math.min(height, (int) Math.ceil(bottom));
    }
}
