package unnamed;

/**
 * A name resolved in a formula: the linked workbook (-1 for this one), the sheet it is scoped to
 * (null for the whole workbook) and the name.
 */
public class ResolvedRef {
    public final int bookIndex;
    public final String sheetName;
    public final String name;

    public ResolvedRef(int bookIndex, String sheetName, String name) {
        this.bookIndex = bookIndex;
        this.sheetName = sheetName;
        this.name = name;
    }

    public ResolvedRef(String sheetName, String name) {
        this(-1, sheetName, name);
    }
}
