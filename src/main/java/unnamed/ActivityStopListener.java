/*
 * A queued task that, when run, reports one activity's stop to the measurement service, passing
 * the activity wrapped together with the base task's createdElapsed value.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStopListener extends AppMeasurement.TaskRunnable {
    public final Activity activity;
    public final AppMeasurement.ActivityLifecycleListener owner;

    public ActivityStopListener(AppMeasurement.ActivityLifecycleListener callbacksOwner, Activity activity) {
        // TaskRunnable is an inner class of AppMeasurement, so this qualified super call binds the
        // base task to the owner's enclosing AppMeasurement instance.
        callbacksOwner.this$0.super();
        this.owner = callbacksOwner;
        this.activity = activity;
    }

    @Override // unnamed.AppMeasurement.TaskRunnable
    public final void doRun() {
        AppMeasurement.getMeasurementService(this.owner.this$0).onActivityStopped(ObjectWrapper.wrap(this.activity), this.createdElapsed);
    }
}
