/*
 * Static wrappers that pass their arguments unchanged to android.view.Gravity.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    /**
     * Android's Gravity.apply places a w by h rectangle inside container and writes the result
     * into outRect.
     */
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    /**
     * Returns gravity with relative start and end flags turned into left or right for the given
     * layout direction.
     */
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
