package unnamed;

import java.util.List;

/**
 * A spreadsheet workbook as its evaluation sees it: its defined names, its sheets and the other
 * workbooks it links to.
 */
public interface Workbook extends Iterable<Section> {
    /** The defined name at the given index. */
    SheetInfo getSheet(int index);

    /** The number of defined names. */
    int getSheetCount();

    SheetInfo getDefaultSheet();

    /** The index of the sheet of the given name, or -1. */
    int findSheet(String name);

    NameResolver2 getNameResolver();

    /** The linked workbooks; the list can be added to. */
    List<SheetEntry> getSheetEntries();
}
