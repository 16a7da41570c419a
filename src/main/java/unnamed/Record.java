package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of a font read from a CFF table: its name, top dictionary, charset, charstrings and global
 * subroutines, and the glyph outlines and widths they give.
 */
public abstract class Record {
    public String fontName;
    public final Map<String, Object> topDict = new LinkedHashMap<String, Object>();
    public CffCharset charset;
    public byte[][] charStrings;
    public byte[][] globalSubrIndex;

    public abstract List<Number> getFontMatrix();

    public abstract boolean hasGlyph(String name) throws IOException;

    public abstract float getWidth(String name) throws IOException;

    public abstract Path getPath(String name) throws IOException;

    /** The charstring of the glyph with the given index. */
    public abstract com.tom_roush.fontbox.cff.Type2CharString getGlyph(int gid) throws IOException;
}
