package unnamed;

import android.os.SystemClock;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

/**
 * The app side's hold on the measurement service: the connected service, if any, the data sent to
 * it, and when it was last used.
 */
public final class MeasurementServiceClient extends BaseFetcher {
    public MeasurementService2 service;
    public long lastUsedMillis;
    private final MeasurementUtils utils = new MeasurementUtils();

    public MeasurementServiceClient(ServiceHub hub) {
        super(hub);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public static MeasurementService2 getService(MeasurementServiceClient client) {
        return client.service;
    }

    /** Marks the service as just used. */
    public static void onServiceUsed(MeasurementServiceClient client) {
        client.lastUsedMillis = SystemClock.elapsedRealtime();
    }

    public final FirebaseLogger getLogger() {
        return hub.getLogger();
    }

    public final MeasurementUtils getUtils() {
        return utils;
    }

    public final boolean isConnected() {
        return service != null;
    }

    public final void setService(MeasurementService2 service) {
        this.service = service;
        onServiceUsed(this);
    }

    /** Sends an event, a user property or a conditional user property; null sends nothing. */
    public final void sendData(MeasurementService2 service, Object data, zzn appInfo) {
        if (data instanceof zzar) {
            service.sendEvent((zzar) data, appInfo);
        } else if (data instanceof zzkw) {
            service.setUserProperty((zzkw) data, appInfo);
        } else if (data instanceof zzw) {
            service.setConditionalUserProperty((zzw) data, appInfo);
        }
    }
}
