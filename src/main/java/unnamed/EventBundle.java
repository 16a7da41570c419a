package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Receives a bundle from the measurement service. */
public interface EventBundle extends IInterface {
    void receiveBundle(Bundle bundle) throws RemoteException;
}
