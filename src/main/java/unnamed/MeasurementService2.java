/*
 * Declares a remote service contract that extends IInterface, so implementations are Binder
 * interfaces. Its calls pass zzn, zzkw, zzw and zzar values along with strings, booleans, a Bundle
 * and a timestamp. Most calls return nothing; the rest return lists, a string or a byte array.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface MeasurementService2 extends IInterface {
    void setUserProperty(zzkw property, zzn appInfo);

    void setConditionalUserProperty(zzw conditionalProperty, zzn appInfo);

    void resetMeasurementData(zzn appInfo);

    /**
     * Here origin and name come before appId, while getConditionalUserProperties takes appId
     * first; swapping them still compiles, because all three are strings.
     */
    List<zzkw> getUserProperties(String origin, String name,
            String appId, boolean includeInternal) throws RemoteException;

    String getAppInstanceId(zzn appInfo);

    void logEventAt(long timestamp, String name, String origin, String appId);

    /**
     * Only four methods declare RemoteException: this one, getUserProperties,
     * getConditionalUserPropertiesForApp and getUserPropertiesByName.
     */
    List<zzw> getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void unregisterApp(zzn appInfo);

    List<zzw> getConditionalUserPropertiesForApp(String origin, String name, zzn appInfo) throws RemoteException;

    /**
     * Unlike the other list queries, this one does not declare RemoteException.
     */
    List<zzkw> getUserPropertiesForApp(zzn appInfo, boolean includeInternal);

    List<zzkw> getUserPropertiesByName(String origin, String name,
            boolean includeInternal,
            zzn appInfo) throws RemoteException;

    void endSession(zzn appInfo);

    void deleteConditionalUserProperty(zzw conditionalProperty);

    byte[] computeEventBytes(zzar event, String appId);

    void beginSession(zzn appInfo);

    void sendEvent(zzar event, zzn appInfo);

    void setDefaultEventParameters(Bundle bundle, zzn appInfo);

    void logEventWithOrigin(zzar event, String appId, String origin);
}
