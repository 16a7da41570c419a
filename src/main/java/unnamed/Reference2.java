/*
 * Converts A1-style cell text to and from a zero-based row and column with their fixed ($) flags.
 * Parsing and format undo each other, apart from the dropped sheet name. Both rely on columnName's
 * bijective base-26 lettering. isValidReference checks already-split letters and digits against a
 * sheet version's maxColumns and maxRows.
 */
package unnamed;

/**
 * A cell reference such as "B3" or "$B$3": zero-based row and column, each either relative or
 * fixed.
 */
public class Reference2 {
    public final int row;
    public final int column;
    public final boolean rowFixed;
    public final boolean columnFixed;

    public Reference2(int row, int column, boolean rowFixed, boolean columnFixed) {
        this.row = row;
        this.column = column;
        this.rowFixed = rowFixed;
        this.columnFixed = columnFixed;
    }

    /** Parses "B3", "$B$3" or "Sheet!B3"; the sheet name is dropped. */
    public Reference2(String text) {
        // lastIndexOf gives -1 when there is no '!', so adding 1 keeps the whole text.
        String ref = text.substring(text.lastIndexOf('!') + 1);
        int i = 0;
        columnFixed = ref.startsWith("$");
        if (columnFixed) {
            i++;
        }
        int col = 0;
        while (i < ref.length() && Character.isLetter(ref.charAt(i))) {
            // For example, "AB" sums A to 1, then 1*26+2 = 28, which becomes column 27 after the
            // -1 below.
            col = col * 26 + (Character.toUpperCase(ref.charAt(i)) - 'A' + 1);
            i++;
        }
        rowFixed = i < ref.length() && ref.charAt(i) == '$';
        if (rowFixed) {
            i++;
        }
        column = col - 1;
        // With no digits left the row is -1; any non-digit text after the letters throws
        // NumberFormatException.
        row = i < ref.length() ? Integer.parseInt(ref.substring(i)) - 1 : -1;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public String format() {
        StringBuilder text = new StringBuilder();
        if (columnFixed) {
            text.append('$');
        }
        text.append(columnName(column));
        if (rowFixed) {
            text.append('$');
        }
        return text.append(row + 1).toString();
    }

    public static String columnName(int column) {
        StringBuilder name = new StringBuilder();
        // c counts from 1. For column 27, c=28 gives (27%26)=1, which is 'B'; then c=27/26=1 gives
        // 'A', so the name is "AB". Column -1 gives the empty string.
        for (int c = column + 1; c > 0; c = (c - 1) / 26) {
            name.insert(0, (char) ('A' + (c - 1) % 26));
        }
        return name.toString();
    }

    /** Whether letters and digits name a cell inside a sheet of the given version. */
    public static boolean isValidReference(String letters, String digits, SheetFormatVersion version) {
        // Letter strings longer than the last column's name are rejected before any arithmetic is
        // done on them.
        if (letters.length() > columnName(version.maxColumns - 1).length()) {
            return false;
        }
        int col = 0;
        for (int i = 0; i < letters.length(); i++) {
            col = col * 26 + (Character.toUpperCase(letters.charAt(i)) - 'A' + 1);
        }
        // col is one-based here, so a col equal to maxColumns is still the last allowed column.
        if (col > version.maxColumns) {
            return false;
        }
        // The digits are parsed as a long, so row numbers past the int range still compare
        // correctly. Non-digit text, or a value too large for a long, throws
        // NumberFormatException.
        long row = Long.parseLong(digits);
        return row >= 1 && row <= version.maxRows;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Reference2)) {
            return false;
        }
        Reference2 other = (Reference2) o;
        return row == other.row && column == other.column && rowFixed == other.rowFixed && columnFixed == other.columnFixed;
    }

    @Override
    public int hashCode() {
        // Both flags go into the low two bits, so references that differ only in their $ flags
        // hash differently.
        return ((row * 31 + column) * 2 + (rowFixed ? 1 : 0)) * 2 + (columnFixed ? 1 : 0);
    }
}
