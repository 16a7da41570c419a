package unnamed;

public final class AppInstanceIdTask extends ChartView.LifecycleCallbacks {
    public final ChartView outer;
    public final ResultHolder callback;

    public AppInstanceIdTask(ChartView outer, ResultHolder callback) {
        outer.super();
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChartView.getMeasurementService(this.outer).getCachedAppInstanceId(this.callback);
    }

    /**
     * Delivering null means the waiting callback still gets a result when the task fails.
     */
    @Override
    public final void onFailure() {
        this.callback.setResult(null);
    }
}
