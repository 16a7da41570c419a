/*
 * Carries an event bundle, name and origin. When run, it passes them to the service core's event
 * handler, so an event can be queued and handled later.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventTask implements Runnable {
	public final AppMeasurementDynamiteService service;
	public final String name;
	public final EventBundle bundle;
	public final String origin;

	public EventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventBundle bundle, String name, String origin) {
		this.service = appMeasurementDynamiteService;
		this.bundle = bundle;
		this.name = name;
		this.origin = origin;
	}

	@Override
	public final void run() {
		this.service.core.getEventHandler().handleEvent(this.bundle, this.name, this.origin);
	}
}
