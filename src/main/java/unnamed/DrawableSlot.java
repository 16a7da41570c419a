/*
 * Lets a caller place a drawable, assign it, and check attachment.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public
interface DrawableSlot {
    void setBounds(int left, int top, int right, int bottom);

    void setDrawable(Drawable drawable);

    boolean isAttached();
}
