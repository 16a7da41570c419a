package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A certificate's bytes, wrapped (code 1), and their hash (code 2), across a binder. */
public interface ICertData extends IInterface {
    Certificate2 toWrapper() throws RemoteException;

    int getHashCode() throws RemoteException;
}
