/*
 * Draws filled or stroked paths onto an Android Canvas with one shared anti-aliased Paint, so a
 * colour or stroke set earlier carries over to later draws. fill and draw each set the paint style
 * before drawing. translate moves the canvas itself, which affects everything drawn afterwards.
 */
package net.talbevio.awt;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

import unnamed.Color2;
import unnamed.FillPaint;
import unnamed.LineStroke;
import unnamed.PathOutline;

/**
 * Drawing surface of the shape renderers: draws onto an android Canvas.
 */
public class Graphics2D {
    public final Canvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rendering hints stored by key; getRenderingHint returns null for an absent key.
     */
    public final Map<Object, Object> hints = new HashMap<>();

    public Graphics2D(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(double dx, double dy) {
        // The doubles are narrowed to float, which loses precision past about seven significant
        // digits.
        canvas.translate((float) dx, (float) dy);
    }

    public void setColor(Color2 color) {
        paint.setColor(color.rgb);
    }

    /**
     * Only colours are drawn; another paint leaves the current colour.
     */
    public void setPaint(FillPaint fill) {
        if (fill instanceof Color2) {
            setColor((Color2) fill);
        }
    }

    public void setStroke(LineStroke stroke) {
        stroke.applyTo(paint);
    }

    public Object getRenderingHint(Object key) {
        return hints.get(key);
    }

    public void fill(PathOutline shape) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(shape.path, paint);
    }

    public void draw(PathOutline shape) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(shape.path, paint);
    }
}
