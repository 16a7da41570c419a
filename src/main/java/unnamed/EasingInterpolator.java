package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The fast-out-slow-in easing curve, AndroidX's FastOutSlowInInterpolator. */
public class EasingInterpolator extends FastOutSlowInInterpolator {
}
