/*
 * Runnable that asks the measurement service for user properties matching name and origin,
 * converts the result to a Bundle and hands it to the receiver through the client's utilities. The
 * finally block sends the bundle on every path, so a missing service or a RemoteException still
 * delivers a bundle: the empty one created up front.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class UserPropertiesTask implements Runnable {

    public final String name;

    public final zzn appInfo;

    public final boolean includeInternal;

    public final EventBundle compositeDisposable;

    public final String origin;

    public final MeasurementServiceClient service;

    public UserPropertiesTask(MeasurementServiceClient client, String name, String origin, boolean includeInternal, zzn appInfo, EventBundle receiver) {
        this.service = client;
        this.name = name;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.appInfo = appInfo;
        this.compositeDisposable = receiver;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService;
        Bundle bundle = new Bundle();
        try {
            // keeps the RemoteException handler reachable
            if (false) {
                throw (RemoteException) null;
            }
            measurementService = MeasurementServiceClient.getService(this.service);
            // This return still runs the finally block, which sends the empty bundle.
            if (measurementService == null) {
                this.service.getLogger().error().log("Failed to get user properties; not connected to service", this.name, this.origin);
                return;
            }
            bundle = UserPropertyConverter.toBundle(measurementService.getUserPropertiesByName(this.name, this.origin, this.includeInternal, this.appInfo));
            // Reached only on success, so failed lookups are not reported as service use.
            MeasurementServiceClient.onServiceUsed(this.service);
        } catch (RemoteException e) {
            this.service.getLogger().error().log("Failed to get user properties; remote exception", this.name, e);
        } finally {
            this.service.getUtils().sendBundle(this.compositeDisposable, bundle);
        }
    }
}
