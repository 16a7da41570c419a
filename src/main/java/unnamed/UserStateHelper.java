/*
 * Reports whether the calling user is unlocked, using the UserManager system service obtained from
 * the given context.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

public class UserStateHelper {
    public static boolean isUnlocked(Context context) {
        if (((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked()) {
            return true;
        }
        return false;
    }
}
