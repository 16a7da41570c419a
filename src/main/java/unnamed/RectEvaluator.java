/*
 * Interpolates each edge of a Rect linearly between a start and an end value for Android
 * animations, and can optionally write the result into one reused Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // The cast truncates toward zero, so left going from 0 to 10 at fraction 0.25 gives 0 +
        // (int) 2.5 = 2.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);

        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // Each call returns this same object, so a result kept from an earlier call changes
            // along with it.
            reusableRect.set(left, top, right, bottom);
            return reusableRect;
        }
    }

    /**
     * When set, this Rect receives the interpolated values and is returned
     * instead of a newly allocated Rect.
     */
    public Rect reusableRect;
}
