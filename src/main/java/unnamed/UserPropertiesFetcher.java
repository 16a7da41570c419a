/*
 * Fetches user properties from a measurement service on whichever thread runs it and hands them
 * back through a shared AtomicReference. The same object is the monitor: run holds its lock,
 * stores a list and notifies it, so a thread waiting on that object can pick up the value. When no
 * service is available, or the remote call throws RemoteException, run logs an error and stores an
 * empty list instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final MeasurementServiceClient service;

    /**
     * Serves both as the output slot and as the monitor that run locks and notifies.
     */
    public final AtomicReference result;

    public final boolean includeInternal;

    public final zzn info;

    public final String packageName;

    public final String origin;

    public final String filter;

    public UserPropertiesFetcher(MeasurementServiceClient client,
                                 AtomicReference atomicreference,
                                 String s,
                                 String s1,
                                 String s2,
                                 boolean flag,
                                 zzn zzn) {
        service = client;
        result = atomicreference;
        packageName = s;
        origin = s1;
        filter = s2;
        includeInternal = flag;
        info = zzn;
    }

    @Override
    public final void run() {
        // The lock must be held for result.notify in the finally block to be legal, and a waiter
        // synchronized on result can resume only after run releases it.
        synchronized (result) {
            try {
                MeasurementService2 measurementservice =
                    MeasurementServiceClient.getService(service);
                if (measurementservice == null) {
                    service.getLogger().error().log(
                        "(legacy) Failed to get user properties; not connected to service",
                        FirebaseLogger.wrapString(packageName),
                        origin,
                        filter
                    );
                    result.set(
                        Collections.emptyList()
                    );
                } else {
                    // An empty or null packageName picks the lookup that takes the zzn info.
                    // Otherwise the package-based call is used, and info is not sent.
                    if (TextUtils.isEmpty(packageName)) {
                        result.set(
                            measurementservice.getUserPropertiesByName(
                                origin,
                                filter,
                                includeInternal,
                                info
                            )
                        );
                    } else {
                        result.set(
                            measurementservice.getUserProperties(
                                packageName,
                                origin,
                                filter,
                                includeInternal
                            )
                        );
                    }
                    // Reached only after a successful call, never on the not-connected or
                    // exception paths.
                    MeasurementServiceClient.onServiceUsed(service);
                }
            } catch (RemoteException remoteexception) {
                service.getLogger().error().log(
                    "(legacy) Failed to get user properties; remote exception",
                    FirebaseLogger.wrapString(packageName),
                    origin,
                    remoteexception
                );

                // A remote failure still stores an empty list, so a waiter finds a list.
                result.set(
                    Collections.emptyList()
                );
            } finally {
                // Runs on every exit from the try and wakes one thread waiting on result.
                result.notify();
            }
        }
        return;
    }
}
