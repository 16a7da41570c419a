/*
 * Checks whether the calling thread runs the main looper.
 */
package unnamed;

import android.os.Looper;

public final
class ThreadUtils {
    public static
    boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
