/*
 * When run, hands its stored EventBundle to the event handler reached through the service's core.
 * The handler is looked up at run time, not at construction.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final EventBundle event;

    public ServiceCallbackTask(AppMeasurementDynamiteService service, EventBundle event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        this.service.core.getEventHandler().dispatch(event);
    }

}
