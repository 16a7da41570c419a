/*
 * When run, sends one user property with its metadata to the measurement service, or sends a null
 * property when clearValue is set. If no service is available, it logs an error and drops the
 * data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzn;

public final class UserPropertySetTask implements Runnable {
    public final zzkw property;
    public final zzn metadata;
    public final boolean clearValue;
    public final MeasurementServiceClient service;
    public UserPropertySetTask(MeasurementServiceClient service, boolean clearMait, zzkw property, zzn metadata) {
        this.service = service;
        this.clearValue = clearMait;
        this.property = property;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementService2 MeasurementService2 = MeasurementServiceClient.getService(this.service);
        if (MeasurementService2 == null) {
            this.service.getLogger().error().log("Discarding data. Failed to set user property");
            return;
        }
        this.service.sendData(MeasurementService2, this.clearValue ? null : this.property, this.metadata);
        // onServiceUsed is called only after a send, because the discard path returns before it.
        MeasurementServiceClient.onServiceUsed(this.service);
    }
}
