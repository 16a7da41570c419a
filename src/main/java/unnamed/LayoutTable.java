package unnamed;

/**
 * An OpenType layout table (BASE, GDEF, GPOS, GSUB, JSTF), kept unparsed.
 */
public class LayoutTable extends TableEntry {
    public LayoutTable(TrueTypeFont font) {
        super(font);
    }
}
