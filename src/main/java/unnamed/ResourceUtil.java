/*
 * Two static lookups: a string resource by name through StringResourceReader, and a positional
 * mapping from one string array to another.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtil {
    public static String lookupString(Context context, String value) {
        String valueString;
        try {
            final StringResourceReader resourceReader = new StringResourceReader(context);
            valueString = resourceReader.getStringByName(value);
        } catch (Resources.NotFoundException exception) {
            valueString = null;
        }
        return valueString;
    }

    /**
     * Scans the first min(values.length, results.length) pairs and returns the result for the
     * first value equal to givenValue, with null matching null. For example, "b" with values
     * {"a","b"} and results {"x","y"} gives "y"; no match gives null.
     */
    public static String mapValue(String givenValue, String[] values, String[] results) {
        Preconditions2.checkNotNull(values);
        Preconditions2.checkNotNull(results);
        final int count = Math.min(values.length, results.length);
        for (int i = 0; i < count; i++) {
            String value = values[i];
            if ((givenValue == null) && (value == null) || (givenValue != null) && givenValue.equals(value)) {
                return results[i];
            }
        }
        return null;
    }
}
