/*
 * Extends Android's SpinnerAdapter with a getter and a setter for the theme used by drop-down
 * views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {
   void setDropDownViewTheme(Resources.Theme theme);

   Resources.Theme getDropDownViewTheme();
}
