package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * An outline to fill or stroke, held as an android Path.
 */
public class PathOutline {
    public final Path path;

    public PathOutline(Path path) {
        this.path = path;
    }

    public Rect2 getBounds2D() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.width(), bounds.height());
    }
}
