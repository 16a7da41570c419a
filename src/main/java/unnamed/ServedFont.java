package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * fontbox's parse (TTFParser) of a font's original bytes, made once per font and kept while the
 * font lives. Outlines, names and character maps that the tables hand on are read from it.
 */
public final class ServedFont {
    private static final Map<TrueTypeFont, com.tom_roush.fontbox.ttf.TrueTypeFont> PARSED = new WeakHashMap<>();

    private ServedFont() {
    }

    public static synchronized com.tom_roush.fontbox.ttf.TrueTypeFont of(TrueTypeFont font) throws IOException {
        com.tom_roush.fontbox.ttf.TrueTypeFont parsed = PARSED.get(font);
        if (parsed == null) {
            try (InputStream in = font.getOriginalData()) {
                parsed = new com.tom_roush.fontbox.ttf.TTFParser(true).parse(in);
            }
            PARSED.put(font, parsed);
        }
        return parsed;
    }
}
