package unnamed;

/** Asks how many user properties an origin may set; the answer goes to the holder. */
public final class GetMaxUserPropertiesTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String origin;
    public final ResultHolder holder;

    public GetMaxUserPropertiesTask(AppMeasurement measurement, String origin, ResultHolder holder) {
        measurement.super();
        this.measurement = measurement;
        this.origin = origin;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).getMaxUserProperties(origin, holder);
    }

    @Override
    public final void onCancel() {
        holder.receiveBundle(null);
    }
}
