/*
 * Animates an indeterminate linear progress indicator with an endlessly repeating 0-to-1
 * ObjectAnimator of 333 ms per cycle. On each frame, setFraction turns the fraction into
 * milliseconds, places six eased segment positions, shifts the segment colors if a change is
 * pending, and invalidates the drawable. On each repeat, the listener advances segmentIndex
 * through spec.indicatorColors and flags resetPending. updateColors then pushes that color in once
 * segmentPositions[3] drops below 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/** Animates the segments of an indeterminate linear progress indicator. */
public final class IndeterminateAnimator extends AnimatorDelegate<ObjectAnimator> {

  public final BaseProgressIndicatorSpec spec;
  public ObjectAnimator animator;
  public EasingInterpolator interpolator;
  public float fraction;
  /**
   * Index into spec.indicatorColors of the next color pushed into slot 0. It starts at 1 because
   * resetSegments fills every slot with color 0.
   */
  public int segmentIndex = 1;
  /**
   * Set on each repeat and on reset. updateColors consumes it to shift the colors exactly once,
   * then clears it.
   */
  public boolean resetPending;

  /**
   * The ObjectAnimator drives this property on every frame, so each animated value is routed into
   * setFraction.
   */
  public static final Property<IndeterminateAnimator, Float> ANIMATION_FRACTION =
      new Property<IndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @NonNull
        @Override
        public Float get(@NonNull IndeterminateAnimator object) {
          return object.getFraction();
        }

        @Override
        public void set(
            @NonNull IndeterminateAnimator object, @NonNull Float value) {
          object.setFraction(value);
        }
      };

  public IndeterminateAnimator(@NonNull LinearProgressIndicatorSpec spec) {
    super(3);
    this.spec = spec;
    this.interpolator = new EasingInterpolator();
  }

  @Override
  public void cancelAnimator() {
    // Nothing to cancel if startAnimator has never run.
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void invalidateValues() {
    resetSegments();
  }

  @Override
  public void registerCallback(@NonNull DrawableTarget onAnimationEndListener) {}

  @Override
  public void requestCancelAfterCycle() {}

  @Override
  public void startAnimator() {
    // The animator is built lazily once and reused by later starts. Segments are reset before each
    // start, so every run begins from the first color.
    ensureAnimator();
    resetSegments();
    animator.start();
  }

  @Override
  public void unregisterCallback() {}

  public final float getFraction() {
    return fraction;
  }

  public void setFraction(float fraction) {
    this.fraction = fraction;
    // Maps the 0..1 fraction onto one 333 ms cycle; for example, 0.5 gives 166.5, which the cast
    // truncates to 166.
    updateSegmentTimes((int) (fraction * 333.0F));
    updateColors();
    drawable.invalidateSelf();
  }

  /** Creates the animator if it's null and sets it up properly for the further use. */
  public final void ensureAnimator() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
      animator.setDuration(333L);
      // A null interpolator makes the animator advance linearly in time; easing is applied per
      // position in updateSegmentTimes instead.
      animator.setInterpolator(null);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
              super.onAnimationRepeat(animation);
              // Wraps around the palette; with three colors, the index goes 1, 2, 0, 1.
              segmentIndex = (segmentIndex + 1) % spec.indicatorColors.length;
              resetPending = true;
            }
          });
    }
  }

  /**
   * Restarts the color cycle: all slots take the first palette color, and the pending flag makes
   * the next updateColors shift in color index 1.
   */
  public void resetSegments() {
    resetPending = true;
    segmentIndex = 1;
    // Sets the initial segment colors.
    Arrays.fill(
            segmentColors,
            ColorUtils.withAlpha(spec.indicatorColors[0], drawable.getAlpha()));
  }

  public final void updateSegmentTimes(int millis) {
    segmentPositions[0] = 0f;
    float fraction = getFractionInRange(millis, 0, 667);
    // Entries 1 and 2 get the same value, as do entries 3 and 4, so the range ending at one
    // position starts exactly at the next.
    segmentPositions[1] = segmentPositions[2] = interpolator.getInterpolation(fraction);
    segmentPositions[3] = segmentPositions[4] = interpolator.getInterpolation(fraction + 0.49925038f);
    segmentPositions[5] = 1f;
  }

  /**
   * Checks if it should add a new color to the beginning segment indicator and generates new colors
   * array accordingly to be used later in the draw step.
   */
  public final void updateColors() {
    // Color changes with the next one once it's hidden by the middle segment.
    if (resetPending && segmentPositions[3] < 1f) {
      // Moves each color one slot toward the end, dropping the last. The next palette color, with
      // the drawable's current alpha, goes into slot 0.
      segmentColors[2] = segmentColors[1];
      segmentColors[1] = segmentColors[0];
      segmentColors[0] =
          ColorUtils.withAlpha(spec.indicatorColors[segmentIndex], drawable.getAlpha());
      resetPending = false;
    }
  }
}
