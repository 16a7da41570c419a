package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fonts of a CFF table; fontbox's CFFParser does the reading.
 */
public class Parser {
    /** Told about the table being read. */
    public interface ParserListener {
    }

    /** One font of the table, as fontbox's CFFParser read it. */
    public static final class ParsedFont extends Record {
        public final com.tom_roush.fontbox.cff.CFFFont font;

        public ParsedFont(com.tom_roush.fontbox.cff.CFFFont font) {
            this.font = font;
        }
    }

    public List<Object> parseRecords(byte[] contents, ParserListener listener) throws IOException {
        List<Object> fonts = new ArrayList<>();
        for (com.tom_roush.fontbox.cff.CFFFont font : new com.tom_roush.fontbox.cff.CFFParser().parse(contents)) {
            fonts.add(new ParsedFont(font));
        }
        return fonts;
    }
}
