/*
 * Both methods return the parent declared in the manifest. NavUtils gives null when no parent is
 * declared.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

/** Parent activity intents from the manifest, through AndroidX's NavUtils. */
public final class ParentIntents {
    public static Intent fromActivity(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    /**
     * Throws when the component is not known to the package manager.
     */
    public static Intent fromComponent(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, componentName);
    }
}
