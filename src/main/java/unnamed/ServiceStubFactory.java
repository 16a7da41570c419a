package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Turns the measurement module's binder into its MeasurementService. */
public final class ServiceStubFactory {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    private ServiceStubFactory() {
    }

    /** The service the binder holds in this process; null when it holds none. */
    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }
}
