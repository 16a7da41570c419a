package unnamed;

import android.app.Activity;

public final class ActivityStopListener extends ChartView.LifecycleCallbacks {
    public final Activity activity;
    public final ChartView.CallbacksOwner owner;

    public ActivityStopListener(ChartView.CallbacksOwner callbacksOwner, Activity activity) {
        callbacksOwner.this$0.super();
        this.owner = callbacksOwner;
        this.activity = activity;
    }

    @Override // unnamed.ChartView.LifecycleCallbacks
    public final void onStopped() {
        ChartView.getMeasurementService(this.owner.this$0).onActivityStopped(ActivityHelper2.toContext(this.activity), this.state);
    }
}
