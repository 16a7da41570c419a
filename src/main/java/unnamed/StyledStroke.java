/*
 * Holds stroke settings and copies them onto an Android Paint; codes outside the listed ones fall
 * back to butt caps and miter joins.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A stroke of a width, cap (0 butt, 1 round, 2 square), join (0 miter, 1 round, 2 bevel), miter
 * limit and dash pattern.
 */
public class StyledStroke implements LineStroke {
    public final float width;
    public final int cap;
    public final int join;
    public final float miterLimit;
    /**
     * Kept as given rather than copied, so later edits to the array reach strokes applied
     * afterwards.
     */
    public final float[] dash;
    public final float dashPhase;

    public StyledStroke(float width, int cap, int join, float miterLimit, float[] dash, float dashPhase) {
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dash = dash;
        this.dashPhase = dashPhase;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStrokeWidth(width);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        paint.setStrokeMiter(miterLimit);
        // A null pattern clears any earlier dash effect; otherwise DashPathEffect needs an even
        // count of at least two intervals.
        paint.setPathEffect(dash == null ? null : new DashPathEffect(dash, dashPhase));
    }
}
