/*
 * Binder stub for the measurement bundle-receiver interface: transaction code 1 reads a Bundle
 * from the request parcel and passes it to receiveBundle, which subclasses supply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends RemoteStub implements EventBundle {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        switch (transactionCode) {
            case 1:
                // reads the bundle and hands it to the receiver
                Bundle bundle = BundleReader.readParcelable(parcel, Bundle.CREATOR);

                this.receiveBundle(bundle);

                // Marks the reply as successful before returning true.
                parcel2.writeNoException();

                return true;
            default:
                // Any other code is reported as not handled by returning false.
                return false;
        }
    }

}
