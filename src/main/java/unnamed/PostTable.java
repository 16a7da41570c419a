package unnamed;

import java.io.IOException;

/**
 * The PostScript table ("post"): the glyph names by glyph id, from fontbox's parse (ServedFont).
 */
public class PostTable extends TableEntry {
    public String[] glyphNames;

    public PostTable(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
        com.tom_roush.fontbox.ttf.PostScriptTable post = ServedFont.of(font).getPostScript();
        glyphNames = post == null ? null : post.getGlyphNames();
        visited = true;
    }

    public String[] getGlyphNames() {
        return glyphNames;
    }
}
