package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The store's install-referrer service: returns the referrer details for a package. */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle packageNameBundle) throws RemoteException;
}
