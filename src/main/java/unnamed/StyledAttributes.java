/*
 * Forwards a styled-attribute read to Material's ThemeEnforcement with every argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/** Reads styled attributes after Material's theme checks. */
public final class StyledAttributes {
    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
            int defStyleRes) {
        // The returned TypedArray belongs to the caller, who should recycle it once read.
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
