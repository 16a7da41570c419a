package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public final class ActivityStackTracker {

    /**
     * The activity on top of the stack that utilcode's Utils.init tracks; throws when none is
     * showing.
     */
    public static Activity requireTopActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            throw new IllegalStateException("no activity is showing");
        }
        return activity;
    }
}
