package unnamed;

import android.graphics.Path;

/**
 * The outline a path of a shape definition builds, in the path's own coordinates.
 */
public class GeneratedPath extends PathOutline {
    public GeneratedPath() {
        super(new Path());
    }
}
