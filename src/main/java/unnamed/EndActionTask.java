/*
 * A measurement task that, when run, tells the measurement service that the named exposure has
 * ended.
 */
package unnamed;

/** Marks the end of a named exposure. */
public final class EndActionTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String name;

    public EndActionTask(AppMeasurement measurement, String name) {
        // TaskRunnable is an inner class of AppMeasurement, so it needs this enclosing instance.
        measurement.super();
        this.measurement = measurement;
        this.name = name;
    }

    @Override
    public final void doRun() {
        // Passes createdElapsed, a value inherited from TaskRunnable, along with the name.
        AppMeasurement.getMeasurementService(measurement).endAdUnitExposure(name, createdElapsed);
    }
}
