/*
 * Runs as a measurement task. It loads the measurement service, then passes it the app context and
 * a bundle with the origin, the local and remote module versions, an optional tag and name, and
 * the caller's options. If no service loads, it stops without error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Loads the measurement module and hands it the app's context and start options. */
public final class InitializeTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final String tag;
    public final String name;
    public final Context context;
    public final Bundle options;

    public InitializeTask(AppMeasurement measurement, String tag, String name, Context context, Bundle options) {
        // TaskRunnable is an inner class of AppMeasurement, so its enclosing instance must be
        // given through measurement.super() before any field is set.
        measurement.super();
        this.measurement = measurement;
        this.tag = tag;
        this.name = name;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void doRun() {
        AppMeasurement.ensureStartupFlags(context);
        // Startup flags decide whether a newer remote module may win over the bundled one.
        boolean preferRemote = Boolean.TRUE.equals(AppMeasurement.getFlagCache());
        // The loaded service goes through setMeasurementService, and its result is what gets
        // initialized; a null result ends the task with nothing sent.
        MeasurementService service = AppMeasurement.setMeasurementService(measurement,
                measurement.loadDynamiteService(context, preferRemote));
        if (service == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("origin", AppMeasurement.getOrigin(measurement));
        params.putInt("localVersion", AppMeasurement.getLocalVersion(context));
        params.putInt("remoteVersion", AppMeasurement.getRemoteVersion(context));
        // The tag and name are added only when checkValidParams accepts them; otherwise the bundle
        // goes out without either key.
        if (AppMeasurement.checkValidParams(measurement, tag, name)) {
            params.putString("tag", tag);
            params.putString("name", name);
        }
        params.putBundle("options", options);
        service.initialize(ObjectWrapper.wrap(context), params, createdAt);
    }
}
