package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether the Play services package is installed, enabled and new enough: 0 success, 1 missing,
 * 2 update required, 3 disabled, 18 updating.
 */
public final class AvailabilityUtil {
    public static final int VERSION_CODE = 12451000;
    public static final String PACKAGE = "com.google.android.gms";

    public static int getStatusCode(Context context) {
        return checkAvailability(context, VERSION_CODE);
    }

    public static int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.versionCode < minVersion ? 2 : 0;
    }

    /** A package being updated reads as missing while the installer works on it. */
    public static boolean isUpdating(Context context, int statusCode) {
        if (statusCode == 18) {
            return true;
        }
        if (statusCode != 1) {
            return false;
        }
        for (android.content.pm.PackageInstaller.SessionInfo session
                : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (PACKAGE.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
