package unnamed;

/**
 * A cell reference token: row and column, each relative or fixed. The column field carries the two
 * flags in its top bits, as the encoded token does.
 */
public abstract class BaseOptions {
    private static final int COLUMN_MASK = 0x3FFF;
    private static final int ROW_RELATIVE = 0x8000;
    private static final int COLUMN_RELATIVE = 0x4000;

    public int row;
    public int columnField;

    public BaseOptions() {
    }

    public BaseOptions(OptionsSource source) {
        row = source.readUShort();
        columnField = source.readUShort();
    }

    public abstract int getTypeId();

    public abstract String getDisplayName();

    public void setFirstIndex(int row) {
        this.row = row;
    }

    public void setSecondIndex(int column) {
        columnField = (columnField & ~COLUMN_MASK) | (column & COLUMN_MASK);
    }

    public void setFirstFlag(boolean rowRelative) {
        columnField = rowRelative ? columnField | ROW_RELATIVE : columnField & ~ROW_RELATIVE;
    }

    public void setSecondFlag(boolean columnRelative) {
        columnField = columnRelative ? columnField | COLUMN_RELATIVE : columnField & ~COLUMN_RELATIVE;
    }

    /** The reference as text, such as "B3" or "$B$3". */
    public String formatAsString() {
        return new Reference2(row, columnField & COLUMN_MASK,
                (columnField & ROW_RELATIVE) == 0, (columnField & COLUMN_RELATIVE) == 0).format();
    }
}
