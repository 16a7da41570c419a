/*
 * Carries the timing of one animation so it can be lifted off one animator and put onto another:
 * fromAnimator reads all five values from a ValueAnimator, and applyTo writes them back onto any
 * Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/** Delay, duration, interpolator and repetition of one animated property. */
public class Timing {
    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    /**
     * With repeatCount left at 0 a Timing built by the constructor does not repeat; RESTART only
     * matters once repeatCount is raised.
     */
    public int repeatMode = ValueAnimator.RESTART;

    public Timing(long startDelay, long duration, TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public static Timing fromAnimator(ValueAnimator animator) {
        Timing timing = new Timing(animator.getStartDelay(), animator.getDuration(), animator.getInterpolator());
        timing.repeatCount = animator.getRepeatCount();
        timing.repeatMode = animator.getRepeatMode();
        return timing;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public long getDuration() {
        return duration;
    }

    public void applyTo(Animator animator) {
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // A plain Animator has no repeat settings, so repeatCount and repeatMode are applied only
        // when the target is a ValueAnimator and are dropped otherwise.
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(repeatCount);
            ((ValueAnimator) animator).setRepeatMode(repeatMode);
        }
    }
}
