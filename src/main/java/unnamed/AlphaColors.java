package unnamed;

import com.google.android.material.color.MaterialColors;

/** Colours with an alpha applied, by Material's MaterialColors. */
public final class AlphaColors {
    /** The colour with its alpha scaled by alpha (0..255). */
    public static int withAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
