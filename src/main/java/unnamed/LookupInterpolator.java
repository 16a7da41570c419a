/*
 * Maps a fraction in [0, 1] to a curve from a table of evenly spaced samples, interpolating
 * linearly between the two samples around it; needs at least two values.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float fraction) {
        if (fraction >= 1) {
            return 1.0f;
        } else if (fraction <= 0) {
            return 0f;
        }

        // The clamp keeps position + 1 in range. With 5 values, step 0.25 and fraction 0.6:
        // position 2, local fraction 0.4, giving values[2] + 0.4 * (values[3] - values[2]).
        int position = Math.min((int) (fraction * (values.length - 1)), values.length - 2);

        float quantized = position * step;
        fraction = (fraction - quantized) / step;

        return values[position] + (fraction * (values[position + 1] - values[position]));
    }
}
