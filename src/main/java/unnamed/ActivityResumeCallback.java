package unnamed;

import android.app.Activity;

/**
 * Reports an activity resume to the measurement service.
 */
public final class ActivityResumeCallback extends AppMeasurement.TaskRunnable {
    public final AppMeasurement.ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityResumeCallback(final AppMeasurement.ActivityLifecycleListener listener, final Activity activity) {
        // The enclosing AppMeasurement is reached through the listener's this$0.
        listener.this$0.super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void doRun() {
        // The service is looked up when the task starts, not at construction.
        AppMeasurement.getMeasurementService(listener.this$0)
                .onActivityResumed(ObjectWrapper.wrap(this.activity), createdElapsed);
    }
}
