/*
 * Static wrapper over AndroidX's AnimationUtilsCompat.loadInterpolator; nothing is caught, so any
 * exception from resource loading reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

/** Loads an interpolator resource, by AndroidX's AnimationUtilsCompat. */
public final class InterpolatorLoader {
    public static Interpolator load(Context context, int id) {
        return AnimationUtilsCompat.loadInterpolator(context, id);
    }
}
