package unnamed;

import android.graphics.Path;

/**
 * The outline and advance width of one glyph, as its charstring draws them.
 */
public interface CharString extends ResourceHandle {
    int getWidth();

    Path getPath();
}
