package unnamed;

/** A defined name of a workbook: its name, the sheet it is scoped to and its definition. */
public interface SheetInfo {
    String getName();

    /** The sheet the name is scoped to, or -1 for the whole workbook. */
    int getSheetId();

    boolean isVisible();

    DefinedName getDefinedName();
}
