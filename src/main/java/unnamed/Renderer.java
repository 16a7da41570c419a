package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Draws at a position and scale onto a Canvas2: a shape edge, Material's EdgeTreatment, whose
 * path (length, centre, interpolation) it draws through render.
 */
public abstract class Renderer extends EdgeTreatment {
    public abstract boolean isColorEnabled();

    public abstract void render(float x, float y, float scale, Canvas2 target);

    @Override
    public void getEdgePath(float length, float center, float interpolation, final ShapePath shapePath) {
        render(length, center, interpolation, new Canvas2() {
            @Override
            public void reset(float startX, float startY, float startAngle, float sweepAngle) {
                shapePath.reset(startX, startY, startAngle, sweepAngle);
            }

            @Override
            public void lineTo(float x, float y) {
                shapePath.lineTo(x, y);
            }
        });
    }
}
