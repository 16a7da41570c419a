package unnamed;

import java.io.IOException;

/**
 * The glyph outlines table ("glyf"); outlines are read from fontbox's parse (ServedFont).
 */
public class GlyphTable extends TableEntry {
    public GlyphTable(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
        visited = true;
    }

    /** Returns the outline of glyph gid, or null when the font has none for it. */
    public GlyphShape getGlyph(int gid) throws IOException {
        com.tom_roush.fontbox.ttf.GlyphTable glyf = ServedFont.of(source).getGlyph();
        com.tom_roush.fontbox.ttf.GlyphData data = glyf == null ? null : glyf.getGlyph(gid);
        return data == null ? null : new GlyphShape(data);
    }
}
