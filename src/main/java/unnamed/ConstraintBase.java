/*
 * Abstract base for a constraint entry whose subclasses parse XML attributes, report the attribute
 * names they touch and write into a map of tracks keyed by name. Shared fields hold custom
 * attributes, a layout index, an optional regex pattern, and current and previous state, both
 * starting at UNSET.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintBase {
    public static int UNSET = -1;
    public HashMap<String, androidx.constraintlayout.widget.ConstraintAttribute> customAttributes;
    public int layoutIndex;
    public String matchPattern = null;
    public int previousState = UNSET;
    public int state = UNSET;

    public abstract void addAttributeNames(HashSet<String> hashSet);

    public abstract void applyConstraints(HashMap<String, AttributeTrack> hashMap);

    public abstract void parseAttributes(Context context, AttributeSet attributeSet);

    // Matches the given string against the pattern as a regular expression
    public boolean matchesPattern(String str) {
        // A missing pattern or input yields false instead of an exception; otherwise the whole
        // string must match, not just a part of it.
        if (this.matchPattern == null || str == null) {
            return false;
        }
        return str.matches(this.matchPattern);
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void applyCustomValues(HashMap<String, Integer> layout) {
    }
}
