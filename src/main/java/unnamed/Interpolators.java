package unnamed;

import android.animation.TimeInterpolator;

/** Shared interpolators and interpolation. */
public final class Interpolators {
    public static final TimeInterpolator interpolator = new EasingInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
