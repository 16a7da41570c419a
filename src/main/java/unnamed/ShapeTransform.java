/*
 * Wraps an Android Matrix as an AWT-style affine transform and applies it to copies of outlines or
 * rectangles. Because steps are pre-concatenated, translate(10, 0) followed by scale(2, 2) maps
 * (1, 0) to (2, 0) and then to (12, 0).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * An affine transform: each translate or scale applies before those already set, as in AWT.
 */
public class ShapeTransform {
    public final Matrix matrix = new Matrix();

    public void translate(double dx, double dy) {
        matrix.preTranslate((float) dx, (float) dy);
    }

    public void scale(double sx, double sy) {
        matrix.preScale((float) sx, (float) sy);
    }

    public PathOutline createTransformedShape(PathOutline shape) {
        // Transforms a copy, leaving the given outline's path unchanged.
        Path path = new Path(shape.path);
        path.transform(matrix);
        return new PathOutline(path);
    }

    public PathOutline createTransformedShape(Rect2 rect) {
        Path path = new Path();
        path.addRect((float) rect.getX(), (float) rect.getY(), (float) (rect.getX() + rect.getWidth()),
                (float) (rect.getY() + rect.getHeight()), Path.Direction.CW);
        path.transform(matrix);
        return new PathOutline(path);
    }
}
