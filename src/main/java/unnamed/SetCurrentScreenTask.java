/*
 * A queued task that passes an activity's screen name and class to the measurement service, along
 * with the time the task was created.
 */
package unnamed;

import android.app.Activity;

/** Names the screen an activity shows. */
public final class SetCurrentScreenTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public SetCurrentScreenTask(AppMeasurement measurement, Activity activity, String screenName, String screenClass) {
        // TaskRunnable is an inner class of AppMeasurement, so its enclosing instance must be
        // given explicitly.
        measurement.super();
        this.measurement = measurement;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void doRun() {
        // The activity is wrapped before it is passed to the service.
        AppMeasurement.getMeasurementService(measurement).setCurrentScreen(ObjectWrapper.wrap(activity), screenName, screenClass, createdAt);
    }
}
