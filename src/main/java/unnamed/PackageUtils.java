package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    /**
     * Tests one bit of ApplicationInfo.flags. A package that cannot be found reports false rather
     * than throwing.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        if ("com.google.android.gms".equals(packageName)) {
        }
        try {
            if ((PackageInfoLoader.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
