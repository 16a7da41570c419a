package unnamed;

import java.util.List;

import com.tom_roush.fontbox.cff.Type1CharString;

/**
 * A glyph of a CFF font from its parsed Type 2 charstring; fontbox's Type2CharString draws the
 * outline. Glyphs that an accented glyph is built from are opened by name through the font.
 */
public class Type2CharString extends com.tom_roush.fontbox.cff.Type2CharString implements CharString {
    public Type2CharString(ResourceOpener font, String fontName, String glyphName, int gid, List<Object> sequence,
            int defaultWidthX, int nominalWidthX) {
        super(name -> (Type1CharString) font.open(name), fontName, glyphName, gid, sequence, defaultWidthX, nominalWidthX);
    }
}
