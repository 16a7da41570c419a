package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

/**
 * Drives the segments of an indeterminate drawable (drawblePlaceholder): positions are pairs of
 * start/end fractions, one colour per segment.
 */
public abstract class IndeterminateAnimatorDelegate<T extends Animator> {
    public Drawable drawblePlaceholder;
    public final float[] segmentPositions;
    public final int[] segmentColors;

    public IndeterminateAnimatorDelegate(int segmentCount) {
        segmentPositions = new float[segmentCount * 2];
        segmentColors = new int[segmentCount];
    }

    /** Fraction of duration elapsed at playTime after start, not clamped. */
    public float getFractionInRange(int playTime, int start, int duration) {
        return (float) (playTime - start) / duration;
    }

    public abstract void cancelAnimatorImmediately();

    public abstract void resetPropertiesForNewStart();

    public abstract void registerAnimatorsCompleteCallback(DrawableTarget callback);

    public abstract void requestCancelAnimatorAfterCurrentCycle();

    public abstract void startAnimator();

    public abstract void unregisterAnimatorsCompleteCallback();
}
