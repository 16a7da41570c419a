/*
 * Holds an immutable cell rectangle whose four bounds are public final fields, which can be read
 * directly or through the getters.
 */
package unnamed;

/**
 * A rectangle of cells: first and last row and column, zero-based and inclusive.
 */
public abstract class CellRangeBase {
    public final int firstRow;
    public final int lastRow;
    public final int firstColumn;
    public final int lastColumn;

    /**
     * Stores the bounds as given, without checking that first is at most last.
     */
    public CellRangeBase(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    /**
     * Bounds are inclusive, so rows 4 to 4 form one row and this returns true.
     */
    public boolean isSingleRow() {
        return firstRow == lastRow;
    }

    public boolean isSingleColumn() {
        return firstColumn == lastColumn;
    }
}
