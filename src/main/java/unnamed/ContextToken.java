package unnamed;

/**
 * A formula token that refers to a block of cells of another sheet, maybe of another workbook
 * (index -1 when it is of this one).
 */
public class ContextToken extends Token {
    public final int bookIndex;
    public final BaseNode sheet;
    public final WorkbookContext area;

    public ContextToken(int bookIndex, BaseNode sheet, WorkbookContext area) {
        this.bookIndex = bookIndex;
        this.sheet = sheet;
        this.area = area;
    }

    public ContextToken(BaseNode sheet, WorkbookContext area) {
        this(-1, sheet, area);
    }

    /** As the binary format's 3D area reference. */
    @Override
    public int getEncodedSize() {
        return 11;
    }
}
