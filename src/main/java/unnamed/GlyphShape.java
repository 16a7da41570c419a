/*
 * Wraps one fontbox glyph record so its outline can be drawn as an Android Path.
 */
package unnamed;

import android.graphics.Path;

/**
 * The outline of one glyph.
 */
public class GlyphShape {
    public final com.tom_roush.fontbox.ttf.GlyphData data;

    public GlyphShape(com.tom_roush.fontbox.ttf.GlyphData data) {
        this.data = data;
    }

    public Path toPath() {
        return data.getPath();
    }
}
