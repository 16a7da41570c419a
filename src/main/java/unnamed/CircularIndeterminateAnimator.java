/*
 * Animates an indeterminate circular progress arc by driving the inherited segment positions and
 * color from one looping 5400 ms animator. Each frame of that animator sets animationFraction,
 * which turns it into a play time in milliseconds, recomputes the arc's tail and head and the
 * blended color, then invalidates the drawable. A second 333 ms animator, started by
 * requestCancelAfterCycle, raises completeEndFraction so the tail closes onto the head; when it
 * ends it cancels the loop and hands the drawable to the registered callback. startAnimator must
 * run first, since ensureAnimators creates both animators there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndeterminateAnimator extends AnimatorDelegate<ObjectAnimator> {

    /**
     * Start time in ms within the cycle of each of the four 667 ms head windows, spaced 1350 ms
     * apart; each window adds 250 times its eased fraction to the head.
     */
    public static final int[] SEGMENT_OFFSETS_START = {0, 1350, 2700, 4050};

    /**
     * Tail windows start 667 ms after the matching head window, so the tail only begins to follow
     * once the head's window is over.
     */
    public static final int[] SEGMENT_OFFSETS_END = {667, 2017, 3367, 4717};

    /**
     * Starts of the four 333 ms color windows, each 1000 ms after the matching head window start.
     */
    public static final int[] SEGMENT_OFFSETS_STEP = {1000, 2350, 3700, 5050};

    /**
     * Property written by the looping animator; setting it recomputes geometry and color and
     * invalidates the drawable.
     */
    public static final Property<CircularIndeterminateAnimator, Float> ANIMATION_FRACTION =
            new Property<CircularIndeterminateAnimator, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(CircularIndeterminateAnimator object) {
                    return getAnimationFraction(object);
                }

                @Override
                public void set(CircularIndeterminateAnimator object, Float value) {
                    object.setAnimationFraction(value);
                }
            };


    /**
     * Setting this only stores the value; the change shows on the next frame of the looping
     * animator, because only updateArcAngles reads it.
     */
    public static final Property<CircularIndeterminateAnimator, Float> COMPLETE_END_FRACTION =
            new Property<CircularIndeterminateAnimator, Float>(Float.class, "completeEndFraction") {
                @Override
                public Float get(CircularIndeterminateAnimator object) {
                    return getCompleteEndFraction(object);
                }

                @Override
                public void set(CircularIndeterminateAnimator object, Float value) {
                    applyCompleteEndFraction(object, value);
                }
            };

    public final BaseProgressIndicatorSpec spec;

    public ObjectAnimator indeterminateAnimator;

    public ObjectAnimator completeEndAnimator;

    public final EasingInterpolator interpolator;

    public float animationFraction;

    public float completeEndFraction;

    /**
     * Offset into indicatorColors for this cycle's color windows; advanced on each repeat of the
     * loop.
     */
    public int segmentIndex = 0;

    /**
     * Receives the drawable when the completion animation ends; null until registerCallback runs.
     */
    public DrawableTarget animatorListener = null;

    public CircularIndeterminateAnimator(CircularProgressIndicatorSpec spec) {
        super(1);
        this.spec = spec;
        interpolator = new EasingInterpolator();
    }

    public static int getSegmentIndex(CircularIndeterminateAnimator animator) {
        return animator.segmentIndex;
    }

    public static int setSegmentIndex(CircularIndeterminateAnimator animator, int index) {
        animator.segmentIndex = index;
        return index;
    }

    public static BaseProgressIndicatorSpec getSpec(CircularIndeterminateAnimator animator) {
        return animator.spec;
    }

    public static float getAnimationFraction(CircularIndeterminateAnimator animator) {
        return animator.getAnimationFractionValue();
    }

    public static void applyCompleteEndFraction(CircularIndeterminateAnimator animator, float fraction) {
        animator.setCompleteEndFraction(fraction);
    }

    public static float getCompleteEndFraction(CircularIndeterminateAnimator animator) {
        return animator.getCompleteEndFractionValue();
    }

    public final float getAnimationFractionValue() {
        return animationFraction;
    }

    public void setAnimationFraction(float animationFraction) {
        this.animationFraction = animationFraction;

        // The loop runs linearly, so playTime is proportional to elapsed time: a fraction of 0.25
        // gives 1350 ms, the start of the second head window.
        int playTime = (int) (animationFraction * 5400f);
        updateArcAngles(playTime);
        updateArgbColor(playTime);

        drawable.invalidateSelf();
    }

    public final void setCompleteEndFraction(float completeEndFraction) {
        this.completeEndFraction = completeEndFraction;
    }

    public final float getCompleteEndFractionValue() {
        return completeEndFraction;
    }

    /**
     * Used by startAnimator and invalidateValues; puts the first color back with the drawable's
     * current alpha and returns completeEndFraction to 0 so a restarted arc is not collapsed.
     */
    public void resetSegmentColors() {
        segmentIndex = 0;
        segmentColors[0] = AlphaColors.withAlpha(spec.indicatorColors[0], drawable.getAlpha());
        completeEndFraction = 0.0f;
    }

    public final void updateArcAngles(int playTime) {
        // Both ends rotate steadily by 1520 per cycle with the tail 20 behind; at fraction 0.5 the
        // tail starts at 740 and the head at 760 before the window offsets are added.
        segmentPositions[0] = animationFraction * 1520f - 20f;
        segmentPositions[1] = animationFraction * 1520f;

        // Each head window adds 250 times its eased fraction, and the tail window starting 667 ms
        // later adds the same, so within each 1350 ms step the head leads and the tail then
        // follows.
        for (int i = 0; i < 4; i++) {
            float segmentFraction =
                    getFractionInRange(playTime, SEGMENT_OFFSETS_START[i], 667);
            float interpolated = interpolator.getInterpolation(segmentFraction);
            segmentPositions[1] += 250 * interpolated;

            segmentFraction =
                    getFractionInRange(playTime, SEGMENT_OFFSETS_END[i], 667);
            interpolated = interpolator.getInterpolation(segmentFraction);
            segmentPositions[0] += 250 * interpolated;

        }

        // Pull the tail towards the head while the completion animation runs
        segmentPositions[0] =
                segmentPositions[0] + (segmentPositions[1] - segmentPositions[0]) * completeEndFraction;

        // With tail 100, head 300 and completeEndFraction 0.5 the tail above became 200, and at
        // 1.0 it equals the head; dividing by 360 then expresses both ends in full turns.
        segmentPositions[0] /= 360f;
        segmentPositions[1] /= 360f;
    }

    public final void updateArgbColor(int playTime) {
        for (int i = 0; i < 4; i++) {
            float segmentFraction =
                    getFractionInRange(playTime, SEGMENT_OFFSETS_STEP[i], 333);
            // Only the first window whose fraction lies between 0 and 1 sets the color, because of
            // the break below; outside all windows segmentColors[0] keeps its last value.
            if (segmentFraction >= 0
                    && segmentFraction <= 1) {
                int currentIndex = segmentIndex + i;
                int[] colors = spec.indicatorColors;

                // Indices wrap around the color list: with three colors, segmentIndex 0 and window
                // i=2 blend from color 2 to color 0.
                int prevColorIndex = currentIndex % colors.length;
                int nextColorIndex = (prevColorIndex + 1) % colors.length;
                int argb =
                        AlphaColors.withAlpha(
                                colors[prevColorIndex], drawable.getAlpha());
                int nextArgb =
                        AlphaColors.withAlpha(
                                spec.indicatorColors[nextColorIndex],
                                drawable.getAlpha());
                segmentFraction = interpolator.getInterpolation(segmentFraction);

                segmentColors[0] =
                        ArgbBlender
                                .getInstance()
                                .evaluate(segmentFraction, argb, nextArgb);

                break;
            }
        }
    }

    @Override
    public void requestCancelAfterCycle() {
        // A completion already in progress is left to finish rather than restarted.
        if (completeEndAnimator.isRunning()) {
            return;
        }

        // When the drawable is hidden the loop is cancelled at once and the callback is not
        // called, since only the completion animator's end calls it.
        if (drawable.isVisible()) {
            completeEndAnimator.start();
        } else {
            cancelAnimator();
        }
    }

    @Override
    public void invalidateValues() {
        resetSegmentColors();
    }

    @Override
    public void registerCallback(DrawableTarget callback) {
        this.animatorListener = callback;
    }

    @Override
    public void unregisterCallback() {
        this.animatorListener = null;
    }

    @Override
    public void startAnimator() {
        ensureAnimators();
        resetSegmentColors();
        indeterminateAnimator.start();
    }

    @Override
    public void cancelAnimator() {
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    public final void ensureAnimators() {
        if (indeterminateAnimator == null) {
            indeterminateAnimator =
                    ObjectAnimator.ofFloat(
                            this, ANIMATION_FRACTION, 0, 1);
            indeterminateAnimator.setDuration(5400L);
            // A null interpolator makes the animator linear, which keeps playTime tracking elapsed
            // time.
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            indeterminateAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // Each cycle steps through four color windows, so advancing by four
                            // continues the sequence; with three colors segmentIndex goes 0, 1, 2,
                            // 0.
                            segmentIndex = (segmentIndex + 4) % spec.indicatorColors.length;
                        }
                    });
        }
        if (completeEndAnimator == null) {
            completeEndAnimator =
                    ObjectAnimator.ofFloat(
                            this, COMPLETE_END_FRACTION, 0, 1);
            completeEndAnimator.setDuration(333L);
            completeEndAnimator.setInterpolator(interpolator);
            completeEndAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The loop is stopped before the callback is told; animatorListener
                            // must be registered by now, as it is used without a null check.
                            cancelAnimator();
                            animatorListener.onPlaceholderLoaded(drawable);
                        }
                    });
        }
    }

}
