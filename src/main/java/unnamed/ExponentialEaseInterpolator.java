/*
 * Maps animation progress through a two-piece curve: linear minus an exponential below input
 * 0.125, and a saturating exponential above it. The result is rescaled so that input 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialEaseInterpolator implements Interpolator {

    public static final float scale;
    public static final float offset;
    static {
        scale = 1.0f / exponentialEase(1.0f);
        offset = 1.0f - scale * exponentialEase(1.0f);
    }

    public static float exponentialEase(float x) {
        x *= 8.0f;
        if (x < 1.0f) {
            return x - (1.0f - (float)Math.exp(-x));
        }
        return 0.36787945f + (1.0f - (float)Math.exp(1.0f - x)) * 0.63212055f;
    }

    @Override
    public float getInterpolation(float x) {
        x = scale * exponentialEase(x);
        // Input 0 gives 0 and skips the offset, which is near zero anyway since scale times the
        // curve at 1 is about 1.
        if (x > 0.0f) {
            return x + offset;
        }
        return x;
    }
}
