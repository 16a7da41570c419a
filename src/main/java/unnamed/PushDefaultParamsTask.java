/*
 * A queued task that hands the bundle to the measurement service as the default event parameters
 * when it runs; the bundle is held by reference, so changes made to it before the run are
 * included.
 */
package unnamed;

import android.os.Bundle;

/** Sets the parameters added to every event. */
public final class PushDefaultParamsTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final Bundle params;

    public PushDefaultParamsTask(AppMeasurement measurement, Bundle params) {
        // Binds the inner TaskRunnable superclass to this measurement instance, as Java requires
        // when a subclass extends an inner class.
        measurement.super();
        this.measurement = measurement;
        this.params = params;
    }

    @Override
    public final void doRun() {
        AppMeasurement.getMeasurementService(measurement).setDefaultEventParameters(params);
    }
}
