/*
 * Adds a listener to an AppMeasurement's listener list at most once and registers a proxy for it
 * with the measurement service. The list is created on the first registration. A listener equal to
 * one already listed leaves both the list and the service untouched.
 */
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

/** Registers a listener once, through a proxy the service can call. */
public final class RegisterListenerTask extends AppMeasurement.TaskRunnable {
    public final AppMeasurement measurement;
    public final AppMeasurementListener listener;

    public RegisterListenerTask(AppMeasurement measurement, AppMeasurementListener listener) {
        measurement.super();
        this.measurement = measurement;
        this.listener = listener;
    }

    @Override
    public final void doRun() {
        List<Pair<AppMeasurementListener, AppMeasurement.ListenerProxy>> listeners = AppMeasurement.getListeners(measurement);
        if (listeners == null) {
            // The new pair below is added to the list that setListeners returns.
            listeners = AppMeasurement.setListeners(measurement, new ArrayList<>());
        }
        for (Pair<AppMeasurementListener, AppMeasurement.ListenerProxy> pair : listeners) {
            // Duplicates are detected by equals on the listener, not on its proxy.
            if (listener.equals(pair.first)) {
                return;
            }
        }
        AppMeasurement.ListenerProxy proxy = new AppMeasurement.ListenerProxy(listener);
        listeners.add(new Pair<>(listener, proxy));
        // The pair is added to the list before the service call, so if registration throws, the
        // listener stays listed and a later call returns early without registering.
        AppMeasurement.getMeasurementService(measurement).registerOnMeasurementEventListener(proxy);
    }
}
