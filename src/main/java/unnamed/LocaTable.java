package unnamed;

/**
 * The glyph locations table ("loca").
 */
public class LocaTable extends TableEntry {
    public LocaTable(TrueTypeFont font) {
        super(font);
    }
}
