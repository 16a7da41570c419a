package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour alpha helpers. */
public final class ColorAlpha {
    /** The colour with its alpha (0..255) replaced. */
    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
