package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme colours, read and layered by Material's MaterialColors. */
public final class ThemeColors {
    /** The colour of a theme attribute; fails naming the component when the theme lacks it. */
    public static int getColor(Context context, int colorAttributeResId, String errorMessageComponent) {
        return MaterialColors.getColor(context, colorAttributeResId, errorMessageComponent);
    }

    /** The overlay colour drawn over the background colour. */
    public static int layer(int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor);
    }
}
