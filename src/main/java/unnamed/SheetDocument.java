/*
 * Typed XML node interface that exposes an indexed array of cell children, which can be added,
 * replaced, read singly or as a whole, plus accessors for column, view, setup and property
 * children. TYPE is resolved by handle from a compiled schema type system loaded through this
 * interface's class loader, and Factory.newInstance creates new instances of that type.
 */
package unnamed;

public interface SheetDocument extends XmlNode {
    final class Factory {
        public static SheetDocument newInstance() {
            return (SheetDocument) TypeFactory.newInstance(SheetDocument.TYPE, null);
        }
    }

    CellType addCell();

    CellType[] getAllCells();

    CellType getCellAt(int i);

    ColumnList getColumns();

    SheetDataPart getPageSetup();

    int getRowCount();

    SheetViewList getSelection();

    SheetDataPart getSheetProperties();

    SheetViewList getSheetViews();

    boolean hasData();

    void removeRowAt(int i);

    void setCellArray(CellType[] cellTypeArr);

    void setCellAt(int i, CellType cellType);

    public static final QualifiedNamed TYPE = (QualifiedNamed) SchemaTypeLoader.typeSystemForClassLoader(
            SheetDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
            .resolveHandle("ctworksheet530dtype");
}
