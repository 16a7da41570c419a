/*
 * Contract for a view holder that carries a drawable, accepts content padding and reports padding
 * and overlap settings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableHolder {
   View getView();

   boolean isPaddingEnabled();

   void setContentPadding(int left, int top, int right, int bottom);

   void setDrawable(Drawable drawable);

   Drawable getDrawable();

   boolean isOverlapPrevented();
}
