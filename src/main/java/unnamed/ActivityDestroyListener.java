/*
 * Task that, when run, reports an activity's destruction to the measurement service, passing the
 * activity wrapped by ObjectWrapper together with the createdElapsed time inherited from
 * TaskRunnable.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDestroyListener extends AppMeasurement.TaskRunnable {
    public final Activity activity;
    public final AppMeasurement.ActivityLifecycleListener owner;

    public ActivityDestroyListener(AppMeasurement.ActivityLifecycleListener callbacksOwner, Activity activity) {
        // The superclass is an inner class bound to the owner's enclosing instance.
        callbacksOwner.this$0.super();
        this.owner = callbacksOwner;
        this.activity = activity;
    }

    @Override // unnamed.AppMeasurement.TaskRunnable
    public final void doRun() {
        // The service is looked up through the owner's enclosing instance each time the task runs,
        // not stored in the task.
        AppMeasurement.getMeasurementService(this.owner.this$0).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.createdElapsed);
    }
}
