/*
 * Drives a two-segment linear indeterminate progress animation. A lazily built ObjectAnimator
 * repeats without end over 1800 ms and writes a 0..1 fraction through ANIMATION_FRACTION into
 * setFraction. Each frame turns that fraction into a playtime, recomputes four clamped segment
 * positions through four interpolators, applies any pending colour change and invalidates the
 * drawable. Each repeat advances the colour index and marks colours dirty.
 * requestCancelAnimatorAfterCurrentCycle dereferences the animator without a null check, so
 * startAnimator must have run before it when the drawable is visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class LinearIndeterminateDelegate extends IndeterminateAnimatorDelegate<ObjectAnimator> {
   /**
    * Lets ObjectAnimator read and write the fraction by name, so every animator frame lands in
    * setFraction rather than only storing the field.
    */
   public static final Property<LinearIndeterminateDelegate, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateDelegate, Float>(
      Float.class, "animationFraction"
   ) {
      @Override
      public Float get(LinearIndeterminateDelegate delegate) {
         return LinearIndeterminateDelegate.readFraction(delegate);
      }

      @Override
      public void set(LinearIndeterminateDelegate delegate, Float value) {
         delegate.setFraction(value);
      }
   };
   public static final int[] LINE1_OFFSETS = new int[]{533, 567, 850, 750};
   /**
    * Passed as the second argument of getFractionInRange for the same line index; entry 3 is 0
    * while its pair in LINE1_OFFSETS is 750.
    */
   public static final int[] LINE2_OFFSETS = new int[]{1267, 1000, 333, 0};
   public ObjectAnimator animator;
   public DrawableTarget callback = null;
   /**
    * Set by the repeat listener and cleared by refreshColors, so the colour fill runs once per
    * cycle instead of on every frame.
    */
   public boolean colorsDirty;
   public float fraction;
   public final Interpolator[] interpolators;
   public final BaseProgressIndicatorSpec spec;
   /**
    * Index into spec.indicatorColors; it stays below the array length because repeats wrap it
    * modulo that length and resetColors sets it to 0.
    */
   public int segmentIndex = 0;
   /**
    * Set only when a stop after the current cycle is requested; onAnimationEnd checks it to tell
    * that ending apart from other endings.
    */
   public boolean finishing;

   public LinearIndeterminateDelegate(Context context, LinearProgressIndicatorSpec indicatorSpec) {
      super(2);
      this.spec = indicatorSpec;
      this.interpolators = new Interpolator[]{
         InterpolatorLoader.load(context, R.animator.linear_indeterminate_line1_head_interpolator),
         InterpolatorLoader.load(context, R.animator.linear_indeterminate_line1_tail_interpolator),
         InterpolatorLoader.load(context, R.animator.linear_indeterminate_line2_head_interpolator),
         InterpolatorLoader.load(context, R.animator.linear_indeterminate_line2_tail_interpolator)
      };
   }

   /**
    * Static accessors through which the anonymous listener and property reach fields; each setter
    * returns the value it stored.
    */
   public static int getSegmentIndex(LinearIndeterminateDelegate delegate) {
      return delegate.segmentIndex;
   }

   public static int setSegmentIndex(LinearIndeterminateDelegate delegate, int index) {
      delegate.segmentIndex = index;
      return index;
   }

   public static BaseProgressIndicatorSpec getSpec(LinearIndeterminateDelegate delegate) {
      return delegate.spec;
   }

   public static boolean setColorsDirty(LinearIndeterminateDelegate delegate, boolean dirty) {
      delegate.colorsDirty = dirty;
      return dirty;
   }

   public static boolean setFinishing(LinearIndeterminateDelegate delegate, boolean value) {
      delegate.finishing = value;
      return value;
   }

   public static boolean isFinishing(LinearIndeterminateDelegate delegate) {
      return delegate.finishing;
   }

   public static ObjectAnimator getAnimator(LinearIndeterminateDelegate delegate) {
      return delegate.animator;
   }

   public static float readFraction(LinearIndeterminateDelegate delegate) {
      return delegate.getFraction();
   }

   /**
    * Builds the animator only once. repeatCount -1 means infinite repeats, and a null interpolator
    * gives linear timing in ValueAnimator, so the fraction tracks elapsed time evenly.
    */
   public final void ensureAnimator() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
         this.animator.setDuration(1800L);
         this.animator.setInterpolator(null);
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator finishedAnimator) {
               super.onAnimationEnd(finishedAnimator);
               // Acts only after a deferred stop: it restores infinite repeats so a later start
               // loops again, notifies the registered callback with the drawable, and clears
               // finishing; the callback must be registered by then or this throws.
               if (LinearIndeterminateDelegate.isFinishing(LinearIndeterminateDelegate.this)) {
                  LinearIndeterminateDelegate.getAnimator(LinearIndeterminateDelegate.this).setRepeatCount(-1);
                  LinearIndeterminateDelegate.this.callback.onPlaceholderLoaded(LinearIndeterminateDelegate.this.drawblePlaceholder);
                  LinearIndeterminateDelegate.setFinishing(LinearIndeterminateDelegate.this, false);
               }
            }

            @Override
            public void onAnimationRepeat(Animator repeatedAnimator) {
               super.onAnimationRepeat(repeatedAnimator);
               LinearIndeterminateDelegate delegate = LinearIndeterminateDelegate.this;
               // Cycles colours per animation loop, e.g. with three indicator colours index 2
               // becomes (2 + 1) % 3 = 0.
               LinearIndeterminateDelegate.setSegmentIndex(
                  delegate, (LinearIndeterminateDelegate.getSegmentIndex(delegate) + 1) % LinearIndeterminateDelegate.getSpec(LinearIndeterminateDelegate.this).indicatorColors.length
               );
               LinearIndeterminateDelegate.setColorsDirty(LinearIndeterminateDelegate.this, true);
            }
         });
      }
   }

   public final float getFraction() {
      return this.fraction;
   }

   public final void refreshColors() {
      if (this.colorsDirty) {
         // Every entry of segmentColors gets the same colour, with its alpha taken from the
         // drawable's current alpha.
         Arrays.fill(
            this.segmentColors, ColorUtils.withAlpha(this.spec.indicatorColors[this.segmentIndex], this.drawblePlaceholder.getAlpha())
         );
         this.colorsDirty = false;
      }
   }

   /**
    * Maps the fraction to milliseconds of the 1800 ms cycle, truncated, e.g. 0.25 becomes 450;
    * positions are updated before colours and the invalidate comes last so the redraw sees both.
    */
   public void setFraction(float value) {
      this.fraction = value;
      this.updateLineAmplitudes((int)(value * 1800.0F));
      this.refreshColors();
      this.drawblePlaceholder.invalidateSelf();
   }

   public final void updateLineAmplitudes(int playtime) {
      for (int line = 0; line < 4; line++) {
         float fractionInRange = this.getFractionInRange(playtime, LINE2_OFFSETS[line], LINE1_OFFSETS[line]);
         float interpolation = this.interpolators[line].getInterpolation(fractionInRange);
         this.segmentPositions[line] = Math.max(0.0F, Math.min(1.0F, interpolation));
      }
   }

   @Override
   public void cancelAnimatorImmediately() {
      if (this.animator != null) {
         this.animator.cancel();
      }
   }

   @Override
   public void resetPropertiesForNewStart() {
      this.resetColors();
   }

   @Override
   public void registerAnimatorsCompleteCallback(DrawableTarget completeCallback) {
      this.callback = completeCallback;
   }

   @Override
   public void requestCancelAnimatorAfterCurrentCycle() {
      // While visible, the current cycle is allowed to play out by dropping repeats to 0 and
      // flagging finishing, so onAnimationEnd later sends the callback; when not visible the
      // animator is cancelled at once.
      if (this.drawblePlaceholder.isVisible()) {
         this.finishing = true;
         this.animator.setRepeatCount(0);
      } else {
         this.cancelAnimatorImmediately();
      }
   }

   @Override
   public void startAnimator() {
      // ensureAnimator must come first because animator is null before the first start; colours
      // are reset before start so the first frame uses the first indicator colour.
      this.ensureAnimator();
      this.resetColors();
      this.animator.start();
   }

   @Override
   public void unregisterAnimatorsCompleteCallback() {
      this.callback = null;
   }

   /**
    * Writes only entries 0 and 1 of segmentColors, so that array needs at least two slots, and it
    * leaves colorsDirty unchanged.
    */
   public void resetColors() {
      this.segmentIndex = 0;
      int color = ColorUtils.withAlpha(this.spec.indicatorColors[0], this.drawblePlaceholder.getAlpha());
      int[] colors = this.segmentColors;
      colors[0] = color;
      colors[1] = color;
   }
}
