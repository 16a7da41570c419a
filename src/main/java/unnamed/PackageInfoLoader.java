/*
 * Both static helpers return the context's PackageManager; the private constructor stops
 * instantiation.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The package manager a context gives. */
public final class PackageInfoLoader {
    private PackageInfoLoader() {
    }

    public static PackageManager from(Context context) {
        return context.getPackageManager();
    }

    public static PackageManager packageManager(Context context) {
        return context.getPackageManager();
    }
}
