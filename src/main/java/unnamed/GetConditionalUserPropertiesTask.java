/*
 * Asks the measurement service for conditional user properties filtered by origin and prefix; the
 * holder receives the answer, or null if the task is cancelled.
 */
package unnamed;

/** Asks for the conditional user properties; the answer goes to the holder. */
public final class GetConditionalUserPropertiesTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String origin;
    public final String prefix;
    public final ResultHolder holder;

    public GetConditionalUserPropertiesTask(AppMeasurement measurement, String origin, String prefix, ResultHolder holder) {
        measurement.super();
        this.measurement = measurement;
        this.origin = origin;
        this.prefix = prefix;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        // Origin and prefix are passed as given, with no check here, so nulls go to the service
        // unchanged.
        AppMeasurement.getMeasurementService(measurement).getConditionalUserProperties(origin, prefix, holder);
    }

    @Override
    public final void onCancel() {
        holder.receiveBundle(null);
    }
}
