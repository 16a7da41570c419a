/*
 * Static helpers that forward to the start and end margin accessors of MarginLayoutParams, which
 * follow layout direction rather than fixed left and right; a null argument throws
 * NullPointerException.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginCompat {
   public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
      return marginLayoutParams.getMarginEnd();
   }

   public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
      return marginLayoutParams.getMarginStart();
   }

   public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int end) {
      marginLayoutParams.setMarginEnd(end);
   }

   public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int start) {
      marginLayoutParams.setMarginStart(start);
   }
}
