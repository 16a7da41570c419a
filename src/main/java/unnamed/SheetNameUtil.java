/*
 * Decides whether a sheet name must be wrapped in single quotes inside a formula reference and
 * builds that form. needsQuoting tests, in order, a leading digit, any character other than a
 * letter, digit, '.' or '_', a letters-then-digits name that Reference2 accepts as a reference,
 * and the words TRUE or FALSE. appendQuotedName then adds surrounding quotes and doubles embedded
 * ones, so "My Sheet" becomes 'My Sheet' and "2020" becomes '2020', while "Sales" is left as is.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SheetNameUtil {
    public static final Pattern SHEET_REF_PATTERN = Pattern.compile("([A-Za-z]+)([0-9]+)");

    /**
     * Only doubles each single quote, so O'Brien becomes O''Brien; the surrounding quotes are
     * added by appendQuotedName.
     */
    public static void appendEscaped(StringBuffer buffer, String sheetName) {
        int length = sheetName.length();
        for (int i = 0; i < length; i++) {
            char ch = sheetName.charAt(i);
            if (ch == '\'') {
                buffer.append('\'');
            }
            buffer.append(ch);
        }
    }

    public static void appendQuotedName(StringBuffer buffer, String sheetName) {
        if (needsQuoting(sheetName)) {
            buffer.append('\'');
            appendEscaped(buffer, sheetName);
            buffer.append('\'');
        } else {
            buffer.append(sheetName);
        }
    }

    public static boolean sameReference(String group1, String group2) {
        return Reference2.isValidReference(group1, group2, SheetFormatVersion.EXCEL97);
    }

    public static String quoteSheetName(String sheetName) {
        // Two extra characters of capacity leave room for the surrounding quotes.
        StringBuffer buffer = new StringBuffer(sheetName.length() + 2);
        appendQuotedName(buffer, sheetName);
        return buffer.toString();
    }

    /**
     * The name must be non-empty, since charAt(0) throws otherwise; needsQuoting checks the length
     * before calling this.
     */
    public static boolean isBooleanText(String sheetName) {
        char first = sheetName.charAt(0);
        switch (first) {
            case 'F':
            case 'f': return "FALSE".equalsIgnoreCase(sheetName);
            case 'T':
            case 't': return "TRUE".equalsIgnoreCase(sheetName);
            default: return false;
        }
    }

    /**
     * Tab, newline and carriage return throw instead of forcing quotes; any other non-letter,
     * non-digit character except '.' and '_', such as a space or '-', returns true.
     */
    public static boolean isInvalidSheetChar(char ch) {
        if(Character.isLetterOrDigit(ch)) {
			return false;
		}
        switch (ch) {
			case '\t':
			case '\n':
			case '\r':
				throw new RuntimeException("Illegal character (0x"
					 + Integer.toHexString(ch) + ") found in sheet name");
			case '.':
			case '_':
				return false;
        }

        return true;
    }

    /**
     * The whole name must be letters followed by digits, so "AB12" gives groups "AB" and "12",
     * which sameReference then checks.
     */
    public static boolean isCellRefLike(String sheetName) {
        Matcher matcher = SHEET_REF_PATTERN.matcher(sheetName);
        if (!matcher.matches()) {
            return false;
        }
        return sameReference(matcher.group(1), matcher.group(2));
    }

    public static boolean needsQuoting(String sheetName) {
        int length = sheetName.length();
        if (length < 1) {
			throw new RuntimeException("Zero length string is an invalid sheet name");
		}
        if (Character.isDigit(sheetName.charAt(0))) {
            return true;
        }

        // check for special characters
        for (int i = 0; i < length; i++) {
            if (isInvalidSheetChar(sheetName.charAt(i))) {
                return true;
            }
        }

        // The cheap first- and last-character tests run before the regex match.
        if (Character.isLetter(sheetName.charAt(0))
                    && Character.isDigit(sheetName.charAt(length - 1))
                    && isCellRefLike(sheetName)) {
                return true;
        }
        if (isBooleanText(sheetName)) {
            return true;
        }

        return false;
    }
}
