package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

/**
 * Drives the segments of an indeterminate drawable: positions are pairs of start/end fractions,
 * one colour per segment.
 */
public abstract class AnimatorDelegate<T extends Animator> {
    public Drawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;

    public AnimatorDelegate(int segmentCount) {
        segmentPositions = new float[segmentCount * 2];
        segmentColors = new int[segmentCount];
    }

    /** Fraction of duration elapsed at playTime after start, not clamped. */
    public float getFractionInRange(int playTime, int start, int duration) {
        return (float) (playTime - start) / duration;
    }

    public abstract void cancelAnimator();

    public abstract void invalidateValues();

    public abstract void registerCallback(DrawableTarget callback);

    public abstract void requestCancelAfterCycle();

    public abstract void startAnimator();

    public abstract void unregisterCallback();
}
