/*
 * Asks the measurement service for the current screen name; the holder gets the answer, or null if
 * the task is cancelled.
 */
package unnamed;

/** Asks for the current screen's name; the answer goes to the holder. */
public final class GetScreenNameTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final ResultHolder holder;

    public GetScreenNameTask(AppMeasurement measurement, ResultHolder holder) {
        measurement.super();
        this.measurement = measurement;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        // The service is reached through the enclosing AppMeasurement when the task runs, not when
        // it is built.
        AppMeasurement.getMeasurementService(measurement).getCurrentScreenName(holder);
    }

    @Override
    public final void onCancel() {
        holder.receiveBundle(null);
    }
}
