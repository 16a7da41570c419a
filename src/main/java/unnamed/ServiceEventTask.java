/*
 * Runnable that passes the stored event bundle, along with a value read from the service's core,
 * to a handler that it also gets from that core.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventBundle event;

    public ServiceEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventBundle bundle) {
        this.service = appMeasurementDynamiteService;
        this.event = bundle;
    }

    @Override
    public final void run() {
        service.core.Oooo00O().OoooOOo(event, service.core.OoooO());
    }
}
