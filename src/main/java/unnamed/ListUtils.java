/*
 * Static helpers for permission lists, a platform-version check and list building; two of the
 * flags are constant true.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListUtils {

    /**
     * Exact, case-sensitive match against five permission strings. A null argument gives false
     * because equals is called on the literal.
     */
    public static boolean isSpecialPermission(String permission) {
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                || "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)
                || "android.permission.SYSTEM_ALERT_WINDOW".equals(permission)
                || "android.permission.NOTIFICATION_SERVICE".equals(permission)
                || "android.permission.WRITE_SETTINGS".equals(permission);
    }

    /**
     * Null or empty lists give false. Otherwise the scan returns true at the first special entry,
     * so a list whose second entry is android.permission.WRITE_SETTINGS returns on that entry.
     */
    public static boolean containsSpecialPermission(List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            Iterator<String> permissionIterator = permissions.iterator();

            do {
                if (!permissionIterator.hasNext()) {
                    return false;
                }

                if (isSpecialPermission(permissionIterator.next())) {
                    return true;
                }
            } while (true);
        } else {
            return false;
        }
    }

    public static boolean isAndroidR() {
        // True on API level 30 (Android 11) and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Returns null, not an empty list, for null or zero items. Otherwise it returns a list sized
     * to the input, e.g. ("a", "b") gives [a, b].
     */
    public static <T> ArrayList<T> newArrayList(T... items) {
        if (items == null || items.length == 0) {
            return null;
        }

        ArrayList<T> list = new ArrayList(items.length);

        int i = items.length;

        for (int j = 0; j < i; ++j)
            list.add(items[j]);

        return list;
    }

    public static boolean isEnabledOnAllDevices() {
        return true;
    }

    public static boolean isEnabledOnAllVersions() {
        return true;
    }
}
