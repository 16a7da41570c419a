/*
 * Controls text cleanup in two steps: normalize trims and, unless filtering, lowercases; finish
 * calls normalize on the target only when finalizing is off.
 */
package unnamed;

public class SanitizeMode
{
    public static final SanitizeMode
        PLAIN = new SanitizeMode(false, false),
        FILTERED = new SanitizeMode(true, true);

    public final boolean filtering;
    public final boolean finalizing;

    public SanitizeMode(boolean filtering, boolean finalizing)
    {
        this.filtering = filtering;
        this.finalizing = finalizing;
    }

    public String normalize(String text)
    {
        // A null text fails here with a NullPointerException.
        String trimmed = text.trim();
        if(!filtering)
            return Strings3.toLowerCaseOrEmpty(trimmed);
        return trimmed;
    }

    public Normalizable finish(Normalizable target)
    {
        // PLAIN normalizes the target here; FILTERED returns it untouched.
        if(!finalizing)
            target.normalize();
        return target;
    }


}
