/*
 * Asks the measurement service for user properties filtered by origin and prefix, and whether
 * internal ones are included; the holder gets the answer, or null if the task is cancelled.
 */
package unnamed;

/** Asks for the user properties; the answer goes to the holder. */
public final class GetUserPropertiesTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final ResultHolder holder;

    public GetUserPropertiesTask(AppMeasurement measurement, String origin, String prefix, boolean includeInternal, ResultHolder holder) {
        measurement.super();
        this.measurement = measurement;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        // All four arguments are passed on as they were captured when the task was built.
        AppMeasurement.getMeasurementService(measurement).getUserProperties(origin, prefix, includeInternal, holder);
    }

    @Override
    public final void onCancel() {
        holder.receiveBundle(null);
    }
}
