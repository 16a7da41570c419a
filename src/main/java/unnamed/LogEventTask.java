/*
 * A deferred task that holds one event's origin, name, parameters and two flags, and logs them
 * through the measurement service when run.
 */
package unnamed;

import android.os.Bundle;

/** Logs one event, at the given time or else at the task's creation time. */
public final class LogEventTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final Long timestamp;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean immediate;
    public final boolean fromApp;

    public LogEventTask(AppMeasurement measurement, Long timestamp, String origin, String name, Bundle params, boolean immediate, boolean fromApp) {
        measurement.super();
        this.measurement = measurement;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.immediate = immediate;
        this.fromApp = fromApp;
    }

    @Override
    public final void doRun() {
        // A null timestamp falls back to createdAt, the task's creation time, so the event always
        // carries a time even when the caller gave none.
        AppMeasurement.getMeasurementService(measurement).logEvent(origin, name, params, immediate, fromApp, timestamp == null ? createdAt : timestamp);
    }
}
