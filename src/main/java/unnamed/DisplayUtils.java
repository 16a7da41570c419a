/*
 * Static helpers that read the application's display metrics and the platform status-bar dimension
 * to report screen sizes in pixels and to convert pixels to density-independent units.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getFullScreenHeight(Context context) {


        int height = getScreenHeight(context);
        // Adds the status-bar height to the metrics height, then truncates; for example, 2200 plus
        // 63.0 gives 2263.
        int height2 = (int) (height + getStatusBarHeight(context));
        return height2;
    }

    public static int getScreenHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses density 1 when density is not positive, and adds 0.5 without truncating, so 1080 px
        // at density 2.75 yields about 393.23.
        return (float) context.getResources().getDisplayMetrics().widthPixels / (scale > 0 ? scale : 1.0f) + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest whole number: 100
        // px at density 3 gives 33.83, which becomes 33.
        return (int) (px / (scale > 0 ? scale : 1.0f) + 0.5f);
    }

    public static float getStatusBarHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        int identifier = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");

        // getIdentifier returns 0 when no such resource exists, and the height then falls back to
        // 0.
        if (identifier > 0) {
            return (0 + context.getApplicationContext().getResources().getDimensionPixelSize(identifier));

        } else {
            return 0;
        }
    }
}
