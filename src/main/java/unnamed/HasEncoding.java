package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

/**
 * Implemented by types that expose a glyph name table as their encoding.
 */
public interface HasEncoding {
    GlyphNameTable getEncoding();

    /** The font's matrix, and the glyphs it holds: their outlines, widths and charstrings. */
    List<Number> getFontMatrix();

    boolean hasGlyph(String name) throws IOException;

    float getWidth(String name) throws IOException;

    Path getPath(String name) throws IOException;

    CharString getGlyph(int gid) throws IOException;
}
