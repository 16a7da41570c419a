/*
 * Draws a drawable and then erases a rectangle out of what it drew. It does this by painting the
 * rectangle with a DST_OUT paint inside an isolated layer. When the callback is a View, that layer
 * is the view's hardware layer. Otherwise draw saves an offscreen canvas layer and restores it
 * afterwards. The setBounds overloads move the erased rectangle and request a redraw only when an
 * edge actually changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CutoutDrawable extends Drawable2 {
    public final RectF bounds;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int layerId;

    public CutoutDrawable() {
        this(null);
    }

    public CutoutDrawable(Config constantState) {
        super(constantState == null ? new Config() : constantState);
        initPaint();
        // A new RectF is all zeros, so hasBounds() returns false until a non-empty rectangle is
        // set.
        bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer must exist before anything is drawn. If it didn't, DST_OUT would erase pixels
        // already on the canvas beneath this drawable.
        prepareLayer(canvas);
        super.draw(canvas);
        // This is drawn after super.draw so it removes pixels from what super just drew in the
        // layer.
        canvas.drawRect(bounds, paint);
        restoreLayer(canvas);
    }

    public boolean hasBounds() {
        return !bounds.isEmpty();
    }

    public final void saveLayer(Canvas canvas) {
        // The returned save count is kept so restoreLayer can pop back to exactly this level. Any
        // saves made since are discarded with it.
        layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
    }

    
    public void resetBounds() {
        // All four edges become zero, which makes the rectangle empty, so hasBounds() turns false
        // and nothing is erased.
        setBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public final void restoreLayer(Canvas canvas) {
        // A View host used its hardware layer instead of saveLayer, so there is no canvas layer to
        // restore here.
        if (isHostedInView(getCallback())) {
            return;
        }
        canvas.restoreToCount(layerId);
    }

    public final boolean isHostedInView(Drawable.Callback callback) {
        return callback instanceof View;
    }

    
    public void setBounds(float left, float top, float right, float bottom) {
        // Comparing every edge means an unchanged rectangle causes no invalidateSelf and so no
        // extra redraw.
        if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
    
    public void setBounds(RectF bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        // DST_OUT uses only the source alpha: wherever this opaque paint lands, destination pixels
        // become fully transparent. The white color does not itself show.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public final void prepareLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if(isHostedInView(callback)) {
            View view = (View) callback;
            // The layer type is set only when it differs, so later draws find it already hardware
            // and skip the call.
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            return;
        }
        saveLayer(canvas);
    }
}
