/*
 * Runs on the measurement task queue and tells the measurement service that the named exposure
 * began, passing the task's inherited createdElapsed value.
 */
package unnamed;

/** Marks the start of a named exposure. */
public final class BeginActionTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String name;

    public BeginActionTask(AppMeasurement measurement, String name) {
        // This qualified superclass call binds the inner TaskRunnable to this measurement
        // instance.
        measurement.super();
        this.measurement = measurement;
        this.name = name;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).beginAdUnitExposure(name, createdElapsed);
    }
}
