package unnamed;

/** An entry of a workbook's list of linked workbooks, known by its name. */
public abstract class SheetEntry {
    public abstract String getName();
}
