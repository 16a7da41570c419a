package unnamed;

/**
 * The OS/2 metrics table.
 */
public class Os2Table extends TableEntry {
    public Os2Table(TrueTypeFont font) {
        super(font);
    }
}
