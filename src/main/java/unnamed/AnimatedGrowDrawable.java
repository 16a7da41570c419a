/*
 * Abstract Drawable whose growFraction is animated from 0 to 1 when it is shown and from 1 to 0
 * when it is hidden. Visibility changes from the platform arrive through setVisible, which
 * animates only when the animator duration scale is above zero, while start and stop jump straight
 * to the shown or hidden state. Both animators are built lazily by ensureAnimators and drive
 * growFraction through growFractionProperty. Targets hear when a show animation starts and when a
 * hide animation ends, and the notifyingSuppressed flag keeps the listener list quiet while
 * endAnimators forces animators to their end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedGrowDrawable extends Drawable implements Animatable {
    public int alpha;
    public AnimatorDurationScale animatorScale;
    public final Context context;
    public float growFraction;
    /**
     * Single target that is notified even while notifyingSuppressed silences the listeners list.
     */
    public DrawableTarget listener;
    /**
     * Created on the first addListener and set back to null when the last entry is removed, so
     * null means no listeners.
     */
    public List<DrawableTarget> listeners;
    public final Paint paint = new Paint();
    public ValueAnimator showAnimator;
    public final AnimationSettings settings;
    /**
     * Returned by getGrowFraction in place of growFraction while the showing or hiding flag is
     * set.
     */
    public float targetGrowFraction;

    public AnimatedGrowDrawable(Context context, AnimationSettings animationSettings) {
        this.context = context;
        this.settings = animationSettings;
        this.animatorScale = new AnimatorDurationScale();
        // Goes through setAlpha so the drawable starts fully opaque and a redraw is requested.
        setAlpha(255);
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    public float getGrowFraction() {
        // With both animation settings off the drawable always reports itself fully grown,
        // whatever growFraction holds.
        if (!this.settings.isAnimatorEnabled() && !this.settings.isAnimatorScaleEnabled()) {
            return 1.0f;
        }
        // The showing and hiding flags are separate from the animators; while either is set, the
        // fixed target value wins over the animated one.
        if (!this.hiding && !this.showing) {
            return this.growFraction;
        }
        return this.targetGrowFraction;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, telling the view system the drawable may contain
        // transparent pixels.
        return -3;
    }

    public boolean isHiding() {
        ValueAnimator valueAnimator = this.hideAnimator;
        // Counts as hiding while the hide animator runs or while the hiding flag is set.
        return (valueAnimator != null && valueAnimator.isRunning()) || this.hiding;
    }

    @Override
    public boolean isRunning() {
        return isShowing() || isHiding();
    }

    public boolean isShowing() {
        ValueAnimator valueAnimator = this.showAnimator;
        return (valueAnimator != null && valueAnimator.isRunning()) || this.showing;
    }

    public boolean setHidden() {
        // Hides without animation: the false animate flag skips the animation whatever the
        // animator scale.
        return setVisibleAnimated(false, false, false);
    }

    @Override
    public void start() {
        // Passes false as the animate flag, so start shows the drawable at once by ending the show
        // animator instead of playing it.
        animateVisibility(true, true, false);
    }

    @Override
    public void stop() {
        // Likewise stop ends the hide animator at once and clears visibility without playing the
        // shrink.
        animateVisibility(false, true, false);
    }

    /**
     * z is the wanted visibility, z2 forces a restart instead of resuming a paused animator, and
     * z3 says whether to animate; returns the result of Drawable.setVisible where that is called,
     * true for an animated hide, and false when nothing is done.
     */
    public boolean animateVisibility(boolean z, boolean z2, boolean z3) {
        ValueAnimator valueAnimator;
        boolean z4;
        // Both animators must exist before the running and paused checks below.
        ensureAnimators();
        // Hiding an already invisible drawable changes nothing, so false is returned.
        if (!isVisible() && !z) {
            return false;
        }
        if (z) {
            valueAnimator = this.showAnimator;
        } else {
            valueAnimator = this.hideAnimator;
        }
        if (!z3) {
            // A running animator is ended normally so all its listeners fire; an idle one is ended
            // with the listener list silenced.
            if (valueAnimator.isRunning()) {
                valueAnimator.end();
            } else {
                endAnimators(valueAnimator);
            }
            // Without animation, visibility is set right away once the animator sits at its end
            // value.
            return super.setVisible(z, false);
        } else if (z3 && valueAnimator.isRunning()) {
            return false;
        } else {
            // A show makes the drawable visible before animating so its frames are drawn; a hide
            // keeps it visible until the hide animator's end listener clears visibility.
            if (z) {
                z4 = super.setVisible(z, false);
            } else {
                z4 = true;
            }
            // Show and hide are each gated by their own setting; when the gate is off the animator
            // is jumped to its end value instead of played.
            boolean isAnimatorScaleEnabled = z ? this.settings.isAnimatorEnabled() : this.settings.isAnimatorScaleEnabled();
            if (!isAnimatorScaleEnabled) {
                endAnimators(valueAnimator);
                return z4;
            } else if (z2 || !valueAnimator.isPaused()) {
                valueAnimator.start();
                return z4;
            } else {
                valueAnimator.resume();
                return z4;
            }
        }
    }

    @Override
    public void setAlpha(int i) {
        this.alpha = i;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        return setVisibleAnimated(z, z2, true);
    }

    public boolean setVisibleAnimated(boolean z, boolean z2, boolean z3) {
        // A scale of 0 or below turns the request into an immediate change; any positive scale
        // keeps the animate flag as passed.
        float scale = this.animatorScale.getScale(this.context.getContentResolver());
        return animateVisibility(z, z2, z3 && scale > 0.0f);
    }

    public final void setShowAnimator(ValueAnimator valueAnimator) {
        ValueAnimator valueAnimator2 = this.showAnimator;
        // Replacing a running show animator is refused with IllegalArgumentException.
        if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            throw new IllegalArgumentException("Cannot set showAnimator while the current showAnimator is running.");
        }
        this.showAnimator = valueAnimator;
        // Each call attaches a new listener, so every start of this animator is reported through
        // dispatchShowStart.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                AnimatedGrowDrawable.this.dispatchShowStart();
            }
        });
    }

    public final void setHideAnimator(ValueAnimator valueAnimator) {
        ValueAnimator valueAnimator2 = this.hideAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            throw new IllegalArgumentException("Cannot set hideAnimator while the current hideAnimator is running.");
        }
        this.hideAnimator = valueAnimator;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Visibility is dropped only once the hide animation ends, through
                // callSuperSetVisible so the overridden setVisible does not start another
                // animation.
                AnimatedGrowDrawable.this.callSuperSetVisible(false, false);
                AnimatedGrowDrawable.this.dispatchShowEnd();
            }
        });
    }

    public void addListener(DrawableTarget drawableTarget) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        // Duplicates are ignored, so each target is notified once per event.
        if (!this.listeners.contains(drawableTarget)) {
            this.listeners.add(drawableTarget);
        }
    }

    public boolean removeListener(DrawableTarget drawableTarget) {
        List<DrawableTarget> list = this.listeners;
        if (list != null && list.contains(drawableTarget)) {
            this.listeners.remove(drawableTarget);
            // The list goes back to null when emptied, matching its lazy creation in addListener.
            if (this.listeners.isEmpty()) {
                this.listeners = null;
            }
            return true;
        }
        return false;
    }

    public final void ensureAnimators() {
        if (this.showAnimator == null) {
            // Both animators run for 500 ms with the shared interpolator, show from 0 to 1 and
            // hide from 1 to 0, each writing growFraction through growFractionProperty.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, growFractionProperty, 0.0f, 1.0f);
            this.showAnimator = ofFloat;
            ofFloat.setDuration(500);
            this.showAnimator.setInterpolator(Interpolators.interpolator);
            // The field is assigned first, so the running check in setShowAnimator sees the new
            // idle animator and passes, then the start listener is attached.
            setShowAnimator(this.showAnimator);
        }
        if (this.hideAnimator == null) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, growFractionProperty, 1.0f, 0.0f);
            this.hideAnimator = ofFloat2;
            ofFloat2.setDuration(500);
            this.hideAnimator.setInterpolator(Interpolators.interpolator);
            setHideAnimator(this.hideAnimator);
        }
    }

    public void setGrowFraction(float f) {
        // Redraw is requested only when the value changes, so frames repeating the same value do
        // not invalidate.
        if (this.growFraction != f) {
            this.growFraction = f;
            invalidateSelf();
        }
    }

    public final void dispatchShowStart() {
        DrawableTarget drawableTarget = this.listener;
        if (drawableTarget != null) {
            drawableTarget.onErrorDrawable(this);
        }
        List<DrawableTarget> list = this.listeners;
        // Only the list is gated by notifyingSuppressed; the single listener above is always told.
        if (list != null && !this.notifyingSuppressed) {
            for (DrawableTarget drawableTarget2 : list) {
                drawableTarget2.onErrorDrawable(this);
            }
        }
    }

    /**
     * Called from the hide animator's end listener, after visibility has been cleared.
     */
    public final void dispatchShowEnd() {
        DrawableTarget drawableTarget = this.listener;
        if (drawableTarget != null) {
            drawableTarget.onPlaceholderLoaded(this);
        }
        List<DrawableTarget> list = this.listeners;
        if (list != null && !this.notifyingSuppressed) {
            for (DrawableTarget drawableTarget2 : list) {
                drawableTarget2.onPlaceholderLoaded(this);
            }
        }
    }

    // Ends the animators without notifying the listener list.
    public final void endAnimators(ValueAnimator... valueAnimatorArr) {
        // The previous flag is restored rather than reset to false, so a call made while
        // suppression is already on leaves it on.
        boolean z = this.notifyingSuppressed;
        this.notifyingSuppressed = true;
        for (ValueAnimator valueAnimator : valueAnimatorArr) {
            valueAnimator.end();
        }
        this.notifyingSuppressed = z;
    }

    private boolean callSuperSetVisible(boolean z, boolean z2) {
        // Calls Drawable.setVisible directly, skipping this class's override and its animation.
        return super.setVisible(z, z2);
    }

    public ValueAnimator hideAnimator = null;
    public boolean showing = false;
    public boolean hiding = false;
    /**
     * Lets ObjectAnimator drive the drawable; reads go through getGrowFraction, so the animator
     * may see 1 or targetGrowFraction instead of the raw field.
     */
    public static final Property<AnimatedGrowDrawable, Float> growFractionProperty = new Property<AnimatedGrowDrawable, Float>(Float.class, "growFraction") {
        @Override // android.util.Property
        public Float get(AnimatedGrowDrawable animatedGrowDrawable) {
            return animatedGrowDrawable.getGrowFraction();
        }

        @Override // android.util.Property
        public void set(AnimatedGrowDrawable animatedGrowDrawable, Float f) {
            animatedGrowDrawable.setGrowFraction(f);
        }
    };
    public boolean notifyingSuppressed = false;
}
