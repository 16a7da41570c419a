package unnamed;

import java.io.IOException;

/**
 * The naming table ("name"): the font's PostScript name, read from fontbox's parse (ServedFont).
 */
public class NameTable extends TableEntry {
    public String fontName;

    public NameTable(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
        fontName = ServedFont.of(font).getName();
        visited = true;
    }

    public String getFontName() {
        return fontName;
    }
}
