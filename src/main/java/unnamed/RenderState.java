/*
 * Mutable holder for drawing state: a canvas, a bitmap, a paint, a history layer, a stroke path
 * and an alpha. Each getter and setter reads or writes its field directly, with no checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class RenderState {
    /**
     * Defaults to 100; setAlpha stores any int as given, with no clamping to a range.
     */
    public int alpha = 100;
    public Canvas canvas;
    public Bitmap bitmap;
    public Paint paint;
    public BitmapHistoryCache layer;
    public StrokePath effect;

    public void setCanvas(Canvas value) {
        canvas = value;
    }

    public int getAlpha() {
        return alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public Paint getPaint() {
        return paint;
    }

    public StrokePath getEffect() {
        return effect;
    }

    public BitmapHistoryCache getLayer() {
        return layer;
    }

    public void setAlpha(int value) {
        alpha = value;
    }

    public void setBitmap(Bitmap value) {
        bitmap = value;
    }

    public void setPaint(Paint value) {
        paint = value;
    }

    public void setLayer(BitmapHistoryCache value) {
        layer = value;
    }

    public void setEffect(StrokePath value) {
        effect = value;
    }
}
