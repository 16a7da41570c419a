/*
 * A queued task that tells the measurement service to turn collection on or off, passing the flag
 * and the task's creation time.
 */
package unnamed;

/** Turns collection on or off. */
public final class SetMeasurementEnabledTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final boolean enabled;

    public SetMeasurementEnabledTask(AppMeasurement measurement, boolean enabled) {
        // Supplies the enclosing AppMeasurement that the inner TaskRunnable needs.
        measurement.super();
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).setMeasurementEnabled(enabled, createdAt);
    }
}
