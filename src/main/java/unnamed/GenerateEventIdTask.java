package unnamed;

/** Asks for a new event id; the answer goes to the holder. */
public final class GenerateEventIdTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final ResultHolder holder;

    public GenerateEventIdTask(AppMeasurement measurement, ResultHolder holder) {
        measurement.super();
        this.measurement = measurement;
        this.holder = holder;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).generateEventId(holder);
    }

    @Override
    public final void onCancel() {
        holder.receiveBundle(null);
    }
}
