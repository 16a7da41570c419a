package unnamed;

/** A formula token that refers to a defined name by its index in the workbook. */
public class CellRef implements FormattableItem {
    public final int index;

    public CellRef(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
