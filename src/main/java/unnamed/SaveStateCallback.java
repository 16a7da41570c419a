package unnamed;

import android.app.Activity;

public final class SaveStateCallback extends AppMeasurement.TaskRunnable {

    public final AppMeasurement.ActivityLifecycleListener owner;
    public final Activity activity;
    public final ResultHolder outState;

    public SaveStateCallback(AppMeasurement.ActivityLifecycleListener owner, Activity activity, ResultHolder outState) {
        // LifecycleCallbacks is an inner class of AppMeasurement, so its constructor needs the
        // enclosing chart instance, taken from the owner.
        owner.this$0.super();
        this.owner = owner;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void doRun() {
        final AppMeasurement v = owner.this$0;
        final MeasurementService measurementService = AppMeasurement.getMeasurementService(v);
        measurementService.onActivitySaveInstanceState(ObjectWrapper.wrap(activity), outState, createdElapsed);
    }
}
