package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Contains common functions for various spreadsheet workbooks.
 */
public abstract class SpreadsheetBook
        implements TextFormatter, SheetResolver {

    /** the workbook */
    public final Workbook workbook;
    /** cache of sheet lookup */
    public Map<String, LookupSheet> sheetCache = null;

    /**
     * Constructor
     *
     * @param workbook
     *          the workbook
     */
    public SpreadsheetBook(Workbook workbook) {
        this.workbook = workbook;
    }

    /**
     * Normalized map key for case insensitive.
     *
     * @param key
     *          original key to normalize.
     * @return normalized key
     */
    public static String normalizeKey(String key)
    {
        // Locale.ROOT keeps case mapping the same on every device locale, so cache keys match
        // wherever the app runs.
        return key.toUpperCase(Locale.ROOT);
    }

    @Override
    public Token createToken(Reference2 reference, BaseNode d)
    {
        String name = d.name;
        if (null != name) {
            // Can throw for an unlinked name, or append a new entry to the workbook's sheet
            // entries.
            int index = parseSheetIndex(name);
            return new ReferenceToken(index, d, reference);
        }
        return new ReferenceToken(d, reference);
    }

    @Override
    public Token createContextToken(WorkbookContext context, BaseNode d)
    {
        String name = d.name;
        if (null != name) {
            int index = parseSheetIndex(name);
            return new ContextToken(index, d, context);
        }
        return new ContextToken(d, context);
    }

    @Override
    public String format(CellRef cellRef)
    {
        return workbook.getSheet(cellRef.getIndex()).getName();
    }

    @Override
    public SheetFormatVersion getFormatVersion()
    {
        return SheetFormatVersion.EXCEL2007;
    }

    @Override
    public SheetMatch findSheetRef(String sheetName, int sheetId)
    {
        // Names match regardless of case. A sheet whose id is -1 matches any requested id.
        for (int index = 0; index < workbook.getSheetCount(); index++) {
            SheetInfo sheet = workbook.getSheet(index);
            String name = sheet.getName();
            int id = sheet.getSheetId();
            if (sheetName.equalsIgnoreCase(name)
                    && (-1 == id || id == sheetId)) {
                return new SheetCursor(sheet, index, this);
            }
        }
        // The retry passes -1, so recursion is at most one level deep. With -1 requested, only
        // sheets whose own id is -1 match.
        return -1 == sheetId ? null : findSheetRef(sheetName, -1);
    }

    /**
     * Get the default sheet.
     *
     * @return default sheet
     */
    @Override
    public SheetInfo getDefaultSheet() {
        return workbook.getDefaultSheet();
    }

    /**
     * Finds the one-based index of an entry by name.
     *
     * @param name
     *          the entry name.
     * @param sheets
     *          the list of entries to search
     * @return the one-based index or -1 if not found.
     */
    public final int indexOfSheet(String name, List<SheetEntry> sheets)
    {
        for (int i = 0; i < sheets.size(); i++) {
            if (sheets.get(i).getName().equals(name)) {
                // One-based, so 0 is never returned and -1 means not found. Unlike findSheetRef,
                // the comparison is case-sensitive.
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Resolves the named reference.
     *
     * @param name
     *          the defined name to find.
     * @param d
     *          the node to store resolved association data.
     * @return a resolved reference or null if not found.
     */
    @Override
    public ResolvedRef resolveName(String name, BaseNode d)
    {
        // Defined names win over sheets, and the result then carries no sheet. The registry must
        // be a NameRegistry or the cast throws.
        if (((NameRegistry) getNameRegistry()).resolve(name) != null) {
            return new ResolvedRef(null, name);
        }
        if (null == d) {
            // Without a node, the name is accepted only when findSheet reports an index of 0 or
            // above.
            return workbook.findSheet(name) > -1 ? new ResolvedRef(null, name) : null;
        }
        ValueNode sheetToken = d.key;

        if (null == sheetToken) {
            // When the node has no value, d.name must be non-null, or parseSheetIndex throws a
            // NullPointerException.
            int sheetIndex = parseSheetIndex(d.name);
            return new ResolvedRef(sheetIndex, null, name);
        } else {
            String sheetName = sheetToken.getText();
            if (null != d.name) {
                int sheetIndex = parseSheetIndex(d.name);
                return new ResolvedRef(sheetIndex, sheetName, name);
            } else {
                return new ResolvedRef(sheetName, name);
            }
        }
    }

    /**
     * Build sheet cache and return it. Calling this method or getLookupSheet can trigger the building
     * of the sheet lookup cache. The cache is created on demand and returned by this method.
     */
    public final Map<String, LookupSheet> getSheetCache()
    {
        // Built on first use and then kept. Sections added later are not seen unless sheetCache is
        // reset to null.
        if (null != sheetCache) {
            return sheetCache;
        }
        sheetCache = new HashMap<String, LookupSheet>();
        for (Iterator<Section> it = workbook.iterator(); it.hasNext();) {
            // Every section must be a TypedConfig, or this cast throws.
            TypedConfig node = (TypedConfig) it.next();
            for (LookupSheet sheet : node.getLookupSheets()) {
                // Names that differ only in case share one key, and the later sheet replaces the
                // earlier one.
                sheetCache.put(normalizeKey(sheet.getName()), sheet);
            }
        }
        return sheetCache;
    }

    /**
     * Get the lookup sheet by name.
     *
     * @param name
     *          the sheet name to look up
     * @return a lookup sheet entry
     */
    @Override
    public LookupSheet getLookupSheet(String name)
    {
        // A null name returns null without building the cache.
        if (null == name) {
            return null;
        }
        String sheetKey = normalizeKey(name);
        return getSheetCache().get(sheetKey);
    }

    /**
     * Get the name registry of the workbook.
     *
     * @return the name registry
     */
    public NameResolver2 getNameRegistry()
    {
        return workbook.getNameResolver();
    }

    /**
     * Parse the index from the string. The argument can be one of the following:
     * <ul>
     * <li>an index, optionally wrapped in []
     * <li>the name of a known entry
     * <li>a quoted 'file:///' filename, which is added as a new entry when unknown
     * </ul>
     *
     * @param str
     *          the index string.
     * @return the parsed index.
     * @throws RuntimeException
     *           if the name is not linked
     */
    public final int parseSheetIndex(String str)
    {
        // Brackets are stripped only when both are present: "[3]" gives 3, while "[3" falls
        // through to the name lookup.
        if (str.startsWith("[") && str.endsWith("]")) {
            str = str.substring(1, str.length() - 1);
        }
        try {
            // A numeric string is returned as is, with no range check, so negative values pass
            // through.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            List<SheetEntry> sheets = workbook.getSheetEntries();
            int index = indexOfSheet(str, sheets);
            if (-1 != index) {
                return index;
            } else {
                if (str.startsWith("'file:///") && str.endsWith("'")) {
                    int slashIndex = str.lastIndexOf('/');
                    str = str.substring(slashIndex + 1);
                    str = str.substring(0, str.length() - 1);
                    index = indexOfSheet(str, sheets);
                    if (-1 != index) {
                        return index;
                    } else {
                        // Appends to the list from getSheetEntries. The returned size is the
                        // one-based index of the new entry, e.g. 3 after two existing entries.
                        sheets.add(new SheetName(str));
                        return sheets.size();
                    }
                }
                // Any other unknown name throws.
                throw new RuntimeException("Book not linked for filename " + str);
            }
        }
    }

    /**
     * Implementation of a sheet reference holder.
     */
    public static final class SheetCursor
            implements
                SheetMatch {

        /** sheet reference */
        public final SheetInfo sheet;
        /** index of sheet */
        public final int index;
        /** owner of this reference */
        public final SheetResolver owner;

        /**
         * Constructor for cursor.
         *
         * @param sheet
         *          the sheet reference
         * @param index
         *          the index of sheet
         * @param owner
         *          the owner of this sheet
         */
        public SheetCursor(SheetInfo sheet, int index, SheetResolver owner)
        {
            this.sheet = sheet;
            this.index = index;
            this.owner = owner;
        }

        /**
         * Implements the interface method.
         *
         * @return <code>true</code> if the sheet has a value.
         */
        @Override
        public boolean isValid()
        {
            return hasValue();
        }

        @Override
        public CellRef toCellRef()
        {
            // The index is the zero-based loop position from findSheetRef.
            return new CellRef(index);
        }

        @Override
        public boolean isVisible()
        {
            return sheet.isVisible();
        }

        /**
         * Check if sheet reference has a non-hidden name with a non-empty formula.
         *
         * @return <code>true</code> if valid value.
         */
        public boolean hasValue()
        {
            // The defined name must be non-null. A hidden name, or a null or empty formula, makes
            // the sheet invalid.
            DefinedName name = sheet.getDefinedName();
            String range = name.getFormula();
            return !name.isHidden() && null != range && range.length() > 0;
        }

    }

    /**
     * Simple holder for sheet name.
     *
     */
    public static class SheetName
            extends SheetEntry {
        /** named sheet */
        public final String name;

        /**
         * Constructor with the sheet name.
         *
         * @param name
         *          the sheet name
         */
        public SheetName(String name)
        {
            this.name = name;
        }

        /**
         * Get the sheet name.
         *
         * @return sheet name as String.
         */
        @Override
        public String getName()
        {
            return name;
        }

    }

}
