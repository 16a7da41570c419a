package unnamed;

import android.os.Build;

/** Checks of the running platform's API level. */
public final class SdkVersions {
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
