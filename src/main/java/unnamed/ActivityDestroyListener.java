package unnamed;

import android.app.Activity;

/**
 * When the activity is destroyed, reports its handle and this callback's timestamp to the owner's
 * measurement service.
 */
public final class ActivityDestroyListener extends ChartView.LifecycleCallbacks {
    public final Activity activity;
    public final ChartView.CallbacksOwner owner;

    public ActivityDestroyListener(ChartView.CallbacksOwner callbacksOwner, Activity activity) {
        // The superclass is an inner class bound to the owner's enclosing instance.
        callbacksOwner.this$0.super();
        this.owner = callbacksOwner;
        this.activity = activity;
    }

    @Override // unnamed.ChartView.LifecycleCallbacks
    public final void onDestroyed() {
        ChartView.getMeasurementService(this.owner.this$0).onActivityDestroyed(ActivityHelper2.getActivityHandle(this.activity), this.timestamp);
    }
}
