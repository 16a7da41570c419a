/*
 * A static facade that forwards each call unchanged to SystemValues or SystemProps and adds no
 * logic of its own. The numeric parse methods pass on a default together with inclusive-looking
 * min and max bounds.
 */
package unnamed;

public final class NumberParsing {

    public static final int defaultInt()
    {
        return SystemValues.defaultInt();
    }

    public static final String defaultString(String s)
    {
        return SystemValues.defaultString(s);
    }

    public static final boolean parseBoolean(String str, boolean def)
    {
        return SystemProps.getBoolean(str, def);
    }

    /**
     * Range checks and the fallback to def happen inside SystemProps.getInt, not here.
     */
    public static final int parseInt(String str, int def, int min, int max) {
        return SystemProps.getInt(str, def, min, max);
    }

    // Passes the mask and marker arguments through unchanged
    public static int parseIntDefault(String str, int def, int min, int max, int mask, Object marker) {
        return SystemProps.getIntDefault(str, def, min, max, mask, marker);
    }

    /**
     * Uses the same delegation as parseInt, with long arguments and a long result.
     */
    public static final long parseLong(String str, long def, long min, long max) {
        return SystemProps.getLong(str, def, min, max);
    }

    // Passes the mask and marker arguments through unchanged
    public static long parseLongDefault(String str, long def, long min, long max, int mask, Object marker) {
        return SystemProps.getLongDefault(str, def, min, max, mask, marker);
    }

}
