/*
 * A deferred task that logs an activity event through the measurement service when run. It passes
 * true for both flags and stamps the event with the time the task was created.
 */
package unnamed;

import android.os.Bundle;

/** Logs an event raised from an activity. */
public final class LogActivityEventTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogActivityEventTask(AppMeasurement measurement, String origin, String name, Bundle params) {
        measurement.super();
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).logEvent(origin, name, params, true, true, createdAt);
    }
}
