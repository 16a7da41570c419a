package unnamed;

/**
 * Implemented by types that expose a glyph name table as their encoding.
 */
public interface HasEncoding {
    GlyphNameTable getEncoding();
}
