/*
 * A task that, when run, passes the activity wrapped by ObjectWrapper, the saved state and the
 * inherited createdElapsed to the measurement service's onActivityCreated.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Reports an activity's creation to the measurement service. */
public final class ActivityCreateCallback extends AppMeasurement.TaskRunnable {
    public final AppMeasurement.ActivityLifecycleListener listener;
    public final Bundle savedInstanceState;
    public final Activity activity;

    public ActivityCreateCallback(AppMeasurement.ActivityLifecycleListener listener, Bundle savedInstanceState, Activity activity) {
        // TaskRunnable is an inner class of AppMeasurement, so the super call is qualified with
        // the listener's enclosing AppMeasurement.
        listener.this$0.super();
        this.listener = listener;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(listener.this$0).onActivityCreated(ObjectWrapper.wrap(activity), savedInstanceState, createdElapsed);
    }
}
