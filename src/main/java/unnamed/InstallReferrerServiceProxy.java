/*
 * Client-side binder proxy for the install referrer service. Each call writes a Bundle into a
 * request parcel, sends transaction code 1, and reads a Bundle back from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderProxyBase implements InstallReferrerService {



    public InstallReferrerServiceProxy(IBinder baseProxy) {
        super(baseProxy, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle packageNameBundle) throws RemoteException {
        Parcel data = createRequest();
        BundleReader.writeParcelable(data, packageNameBundle);
        Parcel obtain = transact(1, data);
        Bundle bundle = BundleReader.readParcelable(obtain, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read from it, so it must not
        // be touched afterwards.
        obtain.recycle();
        return bundle;
    }

}
