package unnamed;

import android.app.Activity;

/**
 * Reports an activity resume to the measurement service.
 */
public final class ActivityResumeCallback extends MeasurementClient.TaskRunnable {
    public final MeasurementClient.ActivityLifecycleListener listener;
    public final Activity activity;

    public ActivityResumeCallback(final MeasurementClient.ActivityLifecycleListener listener, final Activity activity) {
        // The enclosing MeasurementClient is reached through the listener's this$0.
        listener.this$0.super();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // The service is looked up when the task starts, not at construction.
        MeasurementClient.getMeasurementService(listener.this$0)
                .onActivityResumed(ActivityHelper2.getActivityReference(this.activity), timestamp);
    }
}
