package unnamed;

import com.google.android.material.color.MaterialColors;

/** Colour with its alpha scaled, by Material's MaterialColors. */
public final class ColorUtils {
    public static int withAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
