package net.talbevio.awt;

import android.graphics.Canvas;

/**
 * Drawing surface of the shape renderers: draws onto an android Canvas.
 */
public class Graphics2D {
    public final Canvas canvas;

    public Graphics2D(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(double dx, double dy) {
        canvas.translate((float) dx, (float) dy);
    }
}
