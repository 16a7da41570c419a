package unnamed;

public class CellRange extends CellRangeBase
{

    /**
     * This area starting at <em>first_row</em>, <em>first_col</em> and ending
     * with <em>last_row</em>, <em>last_col</em>.
     *
     * @param first_row the first row
     * @param last_row the last row
     * @param first_col the first column
     * @param last_col the last column
     */
    public CellRange(int first_row, int last_row, int first_col, int last_col)
    {
        super(first_row, last_row, first_col, last_col);
        // This runs after super, so reversed bounds are rejected; equal bounds are allowed and
        // give a single cell.
        if (last_row < first_row || last_col < first_col)
        {
            throw new IllegalArgumentException(
                "lastRow < firstRow || lastCol < firstCol");
        }
    }

    /**
     * Parse a cell range address from a string such as <em>A1</em> or
     * <em>A1:B2</em>. Without a colon the range covers a single cell.
     *
     * @param s
     *            a string like <em>A1</em> or <em>A1:B2</em>
     */
    public static CellRange parse(String s)
    {
        Reference2 first;
        Reference2 last;
        // "A1" makes both corners the same cell; "A1:B2" is split at the first colon into first
        // and last.
        int colon = s.indexOf(":");
        if (colon == -1)
        {
            first = new Reference2(s);
            last = first;
        }
        else
        {
            first = new Reference2(s.substring(0, colon));
            last = new Reference2(s.substring(colon + 1));
        }
        return new CellRange(
            first.getRow(), last.getRow(), first.getColumn(),
            last.getColumn());
    }

    /**
     * return a string representation of this address.
     *
     * @param sheetName - the name of the sheet this range starts. If null,
     * sheet name is omitted (e.g. "A1:B5")
     * @param fixed if true, we use fixed address parts (e.g. "$A$1:$B$5")
     */
    public String format(String sheetName, boolean fixed)
    {
        StringBuffer ret = new StringBuffer();
        if (sheetName != null)
        {
            // The quoted sheet name is followed by "!", as in Sheet1!A1:B5.
            ret.append(SheetNameUtil.quoteSheetName(sheetName));
            ret.append("!");
        }

        // One flag fixes the row and column of both corners, so the output is either "A1:B5" or
        // "$A$1:$B$5".
        Reference2 la = new Reference2(getFirstRow(), getFirstColumn(), fixed, fixed);

        Reference2 lb = new Reference2(getLastRow(), getLastColumn(), fixed, fixed);

        ret.append(la.format());
        if (!la.equals(lb))
        {
            ret.append(':');
            ret.append(lb.format());
        }
        return ret.toString();
    }

    /**
     * get a formatted, non-fixed version of this, without a sheet name.
     */
    public String formatDefault()
    {
        return format(null, false);
    }

}
