package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    /**
     * Whether the package is stopped (ApplicationInfo.FLAG_STOPPED). A package that cannot be found
     * reports false rather than throwing.
     */
    public static boolean isPackageStopped(Context context, String packageName) {
        if ("com.google.android.gms".equals(packageName)) {
        }
        try {
            if ((PackageInfoLoader.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
