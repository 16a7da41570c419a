/*
 * Queued task that asks the enclosing AppMeasurement's measurement service for its cached app
 * instance id and delivers the answer to the ResultHolder.
 */
package unnamed;

public final class AppInstanceIdTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement outer;
    public final ResultHolder callback;

    public AppInstanceIdTask(AppMeasurement outer, ResultHolder callback) {
        outer.super();
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(this.outer).getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onCancel() {
        // Cancellation still answers the holder, with a null bundle.
        this.callback.receiveBundle(null);
    }
}
