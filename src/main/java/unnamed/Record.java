package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a font read from a CFF table.
 */
public abstract class Record {
    /** The CFF font's name, top dictionary, charset, charstrings and global subroutines. */
    public String fontName;
    public final Map<String, Object> topDict = new LinkedHashMap<String, Object>();
    public CffCharset charset;
    public byte[][] charStrings;
    public byte[][] globalSubrIndex;
}
