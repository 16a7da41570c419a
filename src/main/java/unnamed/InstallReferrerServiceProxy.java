package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends RemoteProxyBase implements InstallReferrerService {



    public InstallReferrerServiceProxy(IBinder baseProxy) {
        // The descriptor names the remote interface and is written with each call; it must match
        // the service side.
        super(baseProxy, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle packageNameBundle) {
        Parcel data = obtainData();
        BundleReader.writeParcelable(data, packageNameBundle);
        Parcel obtain = transactAndReadReply(1, data);
        Bundle bundle = BundleReader.readParcelable(obtain, Bundle.CREATOR);
        // The reply parcel goes back to the pool once the bundle has been read from it.
        obtain.recycle();
        return bundle;
    }

}
