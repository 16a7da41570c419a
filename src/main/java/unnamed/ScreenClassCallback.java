package unnamed;

/**
 * Requests the current screen class from the measurement service.
 */
public final class ScreenClassCallback extends MeasurementClient.TaskRunnable {

    public final MeasurementClient client;
    public final ResultHolder listener;

    public ScreenClassCallback(final MeasurementClient client, final ResultHolder listener) {
        // Qualified super call makes client the enclosing instance of this inner runnable.
        client.super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        MeasurementClient.getMeasurementService(client).getCurrentScreenClass(listener);
    }

    @Override
    public final void onStop() {
        // On stop the listener is given a null result.
        listener.setResult(null);
    }
}
