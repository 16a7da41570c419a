package unnamed;

/**
 * The encoding of a CFF font: the glyph name of each character code.
 */
public abstract class FontEncoding extends GlyphNameTable {
}
