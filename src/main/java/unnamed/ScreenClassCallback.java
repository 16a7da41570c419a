/*
 * Task that asks the measurement service for the current screen class and passes it the result
 * holder; if the task is cancelled, the holder gets a null bundle instead.
 */
package unnamed;

/**
 * Requests the current screen class from the measurement service.
 */
public final class ScreenClassCallback extends AppMeasurement.TaskRunnable {

    public final AppMeasurement client;
    public final ResultHolder listener;

    public ScreenClassCallback(final AppMeasurement client, final ResultHolder listener) {
        client.super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(client).getCurrentScreenClass(listener);
    }

    @Override
    public final void onCancel() {
        listener.receiveBundle(null);
    }
}
