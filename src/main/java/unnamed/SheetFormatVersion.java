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
}
