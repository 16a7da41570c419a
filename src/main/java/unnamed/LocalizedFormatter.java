package unnamed;

import java.util.Locale;

/**
 * A formatter that takes a pattern, a Locale, and a set of arguments and returns a formatted string.
 */
public interface LocalizedFormatter {

    /**
     * Formats a string, performing substitution in the pattern
     *
     * @param locale the locale of the formatted string
     * @param pattern the pattern for the formatted string.
     * @param arguments arguments for the pattern
     * @return the formatted string
     */
    public String format(final Locale locale, final String pattern, final Object[] arguments);
}
