package unnamed;

/**
 * A formula token that refers to a cell of another sheet, maybe of another workbook (index -1
 * when it is of this one).
 */
public class ReferenceToken extends Token {
    public final int bookIndex;
    public final BaseNode sheet;
    public final Reference2 cell;

    public ReferenceToken(int bookIndex, BaseNode sheet, Reference2 cell) {
        this.bookIndex = bookIndex;
        this.sheet = sheet;
        this.cell = cell;
    }

    public ReferenceToken(BaseNode sheet, Reference2 cell) {
        this(-1, sheet, cell);
    }

    /** As the binary format's 3D cell reference. */
    @Override
    public int getEncodedSize() {
        return 7;
    }
}
