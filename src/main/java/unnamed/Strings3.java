package unnamed;

import java.util.Locale;

public final class Strings3 {

    /**
     * Converts the String to lowercase using the English locale or an empty string if the value is null
     *
     * @param value the value to convert to lower case
     * @return the lowercased string, can return an empty string but never null
     */
    public static String toLowerCaseOrEmpty(final String value) {
        // Locale.ENGLISH keeps results independent of the default locale, so under Turkish "TITLE"
        // still becomes "title" rather than a dotless i.
        return value != null ? value.toLowerCase(Locale.ENGLISH) : "";
    }

    /**
     * Normalizes a String by performing toLowerCaseOrEmpty and trim
     *
     * @param value the string to normalize
     * @return the normalized string never null
     */
    public static String normalize(final String value) {
        return toLowerCaseOrEmpty(value).trim();
    }

}
