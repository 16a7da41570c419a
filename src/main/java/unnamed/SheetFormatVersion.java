package unnamed;

/**
 * The spreadsheet file versions and their sheet sizes.
 */
public enum SheetFormatVersion {
    EXCEL97(65536, 256),
    EXCEL2007(1048576, 16384);

    public final int maxRows;
    public final int maxColumns;

    SheetFormatVersion(int maxRows, int maxColumns) {
        this.maxRows = maxRows;
        this.maxColumns = maxColumns;
    }

    /** The last row index; it also masks row numbers that wrap around. */
    public int getMaskY() {
        return maxRows - 1;
    }

    /** The last column index; it also masks column numbers that wrap around. */
    public int getMaskX() {
        return maxColumns - 1;
    }
}
