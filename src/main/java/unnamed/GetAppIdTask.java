/*
 * Runs on AppMeasurement's task machinery, asking the measurement service for the app id and
 * passing the holder along for the answer.
 */
package unnamed;

/** Asks for the app id; the answer goes to the holder. */
public final class GetAppIdTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final ResultHolder holder;

    public GetAppIdTask(AppMeasurement measurement, ResultHolder holder) {
        // TaskRunnable is an inner class of AppMeasurement, so this call ties the task to the
        // given instance.
        measurement.super();
        this.measurement = measurement;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).getGmpAppId(holder);
    }

    @Override
    public final void onCancel() {
        // A cancelled task still answers, with null, so whoever waits on the holder is not left
        // waiting.
        holder.receiveBundle(null);
    }
}
