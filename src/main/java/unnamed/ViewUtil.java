package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View offsets, done by AndroidX's ViewCompat. */
public final class ViewUtil {
    public static void offsetTopAndBottom(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
