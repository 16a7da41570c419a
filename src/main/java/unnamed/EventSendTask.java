/*
 * Runnable that delivers one event to the measurement service obtained from the client, discarding
 * it with an error log when no service is available. With includeInternal set, the client's
 * sendData forwards the event, or null when useNullArgument is set. Otherwise the service is
 * called directly, choosing sendEvent or logEventWithOrigin by whether eventName is empty. A
 * RemoteException from the direct call is logged, and onServiceUsed is reported after any attempt
 * that found a service.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;

public final class EventSendTask implements Runnable {

    public final boolean useNullArgument;

    public final zzn appInfo;

    public final zzar eventData;

    public final boolean includeInternal;

    public final String eventName;

    public final MeasurementServiceClient service;

    public EventSendTask(MeasurementServiceClient client, boolean includeInternal, boolean useNullArgument, zzar eventData, zzn appInfo, String eventName) {
        this.service = client;
        this.includeInternal = includeInternal;
        this.useNullArgument = useNullArgument;
        this.eventData = eventData;
        this.appInfo = appInfo;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService;
        measurementService = MeasurementServiceClient.getService(this.service);
        if (measurementService == null) {
            this.service.getLogger().error().log("Discarding data. Failed to send event to service");
            // Returning here skips onServiceUsed, so the client is notified only when a service
            // was found.
            return;
        }
        if (this.includeInternal) {
            this.service.sendData(measurementService, this.useNullArgument ? null : this.eventData, this.appInfo);
        } else {
            try {
                // keeps the RemoteException handler reachable
                if (false) {
                    throw (RemoteException) null;
                }
                if (TextUtils.isEmpty(this.eventName)) {
                    measurementService.sendEvent(this.eventData, this.appInfo);
                } else {
                    // A non-empty eventName goes to the origin-aware call together with the
                    // logger's tag.
                    measurementService.logEventWithOrigin(this.eventData, this.eventName, this.service.getLogger().getTag());
                }
            } catch (RemoteException e) {
                this.service.getLogger().error().log("Failed to send event to the service", e);
            }
        }
        MeasurementServiceClient.onServiceUsed(this.service);
    }
}
