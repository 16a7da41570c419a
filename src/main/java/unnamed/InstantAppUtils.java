package unnamed;

import android.content.Context;

/** Whether this app runs as an instant app. */
public final class InstantAppUtils {
    /** Instant apps exist from O on; before that every app is installed. */
    public static boolean isInstantApp(Context context) {
        return SdkVersions.isAtLeastO() && context.getPackageManager().isInstantApp();
    }
}
