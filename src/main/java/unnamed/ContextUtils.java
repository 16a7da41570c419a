/*
 * Static helpers that forward to Context: a null-checked permission check for the current process,
 * a device-protected storage context, colors and drawables by resource id, external file and cache
 * directories, and activity starts with option bundles.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.io.File;

public class ContextUtils {

    public static final Object LOCK = new Object();

    /**
     * Checks against this process's own pid and uid, so the answer reflects what the running app
     * holds. A null name throws before Context is reached.
     */
    public static int checkPermission(Context context, String str) {
        if (str == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawableCompat(Context context, int drawable) {
        return context.getDrawable(drawable);
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }

    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }
    /**
     * Returns true whenever startActivities returns normally; failures surface only as exceptions.
     */
    public static boolean startActivities(Context context, Intent[] intentArray, Bundle bundle) {
        context.startActivities(intentArray, bundle);
        return true;
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }

}
