/*
 * Holds one shared easing interpolator and linear interpolation helpers for animations.
 */
package unnamed;

import android.animation.TimeInterpolator;

/** Shared interpolators and interpolation. */
public final class Interpolators {
    public static final TimeInterpolator interpolator = new EasingInterpolator();

    /**
     * Unclamped: fraction 0 gives start and 1 gives end, and values outside that range
     * extrapolate. For example, lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /** start before startFraction, end after endFraction, linear in between. */
    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        // Maps the window onto 0 to 1. For example, lerp(0, 100, 0.2, 0.6, 0.4) gives (0.4 - 0.2)
        // / 0.4 = 0.5, which is 50.
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }
}
