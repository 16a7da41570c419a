/*
 * Fetches conditional user properties from the measurement service and hands the result to another
 * thread through the shared AtomicReference. run holds the reference's monitor for the whole fetch
 * and calls notify in finally. A thread waiting on the same reference is therefore woken once a
 * result is stored, whether the fetch worked or not. When the service is not connected or throws
 * RemoteException, an error is logged and an empty list is stored.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String propertyName;
    public final zzn callerInfo;
    public final MeasurementServiceClient service;

    public ConditionalPropertiesFetcher(MeasurementServiceClient owner,
                                         AtomicReference lookupResultRef,
                                         String targetApp,
                                         String incomingOrigin,
                                         String requestedProperty,
                                         zzn callerDescriptor) {
        service = owner;
        resultRef = lookupResultRef;
        appId = targetApp;
        origin = incomingOrigin;
        propertyName = requestedProperty;
        callerInfo = callerDescriptor;
    }

    @Override
    public final void run() {
        // notify must be called while holding this monitor; without the lock it throws
        // IllegalMonitorStateException.
        synchronized (resultRef) {
            try {
                // A null result means no service connection is available.
                MeasurementService2 gateway = MeasurementServiceClient.getService(service);
                if (gateway == null) {
                    service.getLogger().error().log("(legacy) Failed to get conditional properties; not connected to service", FirebaseLogger.wrapString(appId), origin, propertyName);
                    resultRef.set(Collections.emptyList());
                    return;
                }

                // A null or empty appId selects the lookup that takes callerInfo; otherwise the
                // lookup is made for that app.
                if (TextUtils.isEmpty(appId)) {
                    resultRef.set(gateway.getConditionalUserPropertiesForApp(origin, propertyName, callerInfo));
                } else {
                    resultRef.set(gateway.getConditionalUserProperties(appId, origin, propertyName));
                }

                // Reached only after a successful call; the failure paths skip it.
                MeasurementServiceClient.onServiceUsed(service);
            } catch (RemoteException remoteError) {
                service.getLogger().error().log("(legacy) Failed to get conditional properties; remote exception", FirebaseLogger.wrapString(appId), origin, remoteError);
                resultRef.set(Collections.emptyList());
            } finally {
                // Runs even after the early return above, so a waiter is woken on every path.
                resultRef.notify();
            }
        }
    }
}
