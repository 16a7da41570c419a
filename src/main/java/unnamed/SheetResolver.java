package unnamed;

/**
 * What the formula parser and evaluator ask of a workbook: tokens for references into other
 * sheets, the sheets and names it holds, and its file format version.
 */
public interface SheetResolver {
    Token createToken(Reference2 reference, BaseNode sheet);

    Token createContextToken(WorkbookContext area, BaseNode sheet);

    SheetFormatVersion getFormatVersion();

    SheetMatch findSheetRef(String name, int sheetId);

    SheetInfo getDefaultSheet();

    ResolvedRef resolveName(String name, BaseNode sheet);

    LookupSheet getLookupSheet(String name);
}
