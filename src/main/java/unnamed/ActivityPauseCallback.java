/*
 * A task that, when run, passes the activity wrapped by ObjectWrapper and the inherited
 * createdElapsed to the measurement service's onActivityPaused.
 */
package unnamed;

import android.app.Activity;

/** Reports an activity pause to the measurement service. */
public final class ActivityPauseCallback extends AppMeasurement.TaskRunnable {
    public final AppMeasurement.ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityPauseCallback(AppMeasurement.ActivityLifecycleListener listener, Activity activity) {
        // The super call is qualified with the listener's enclosing AppMeasurement, because
        // TaskRunnable is an inner class of it.
        listener.this$0.super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(listener.this$0).onActivityPaused(ObjectWrapper.wrap(activity), createdElapsed);
    }
}
