package unnamed;

import android.app.Activity;

public final class SaveStateCallback extends ChartView.LifecycleCallbacks {

    public final ChartView.CallbacksOwner owner;
    public final Activity activity;
    public final ResultHolder outState;

    public SaveStateCallback(ChartView.CallbacksOwner owner, Activity activity, ResultHolder outState) {
        // LifecycleCallbacks is an inner class of ChartView, so its constructor needs the
        // enclosing chart instance, taken from the owner.
        owner.chart.super();
        this.owner = owner;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void saveState() {
        final ChartView v = owner.chart;
        final MeasurementService measurementService = ChartView.getMeasurementService(v);
        measurementService.onActivitySaveInstanceState(Wrappers.wrap(activity), outState, savedState);
    }
}
