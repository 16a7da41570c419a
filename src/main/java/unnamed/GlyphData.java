package unnamed;

/**
 * The glyph a glyph reference stands for.
 */
public class GlyphData {
}
