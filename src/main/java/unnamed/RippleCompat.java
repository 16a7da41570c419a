/*
 * Small helpers: one sets a RippleDrawable's radius, the other builds a tint color filter from a
 * ColorStateList for a drawable's current state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class RippleCompat {

   @TargetApi(21)
   public static void setRippleRadius(RippleDrawable drawable, int radius) {
      drawable.setRadius(radius);
   }

   public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
      // The non-short-circuit | evaluates both checks, and a null tint or mode yields null. When
      // no state matches, the color is 0.
      if (!(tint == null | mode == null)) {
         int color = tint.getColorForState(drawable.getState(), 0);
         return new PorterDuffColorFilter(color, mode);
      } else {
         return null;
      }
   }
}
