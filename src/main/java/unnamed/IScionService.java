/*
 * Binder interface for asking a remote service its version and sending it named events with a
 * Bundle and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IScionService extends IInterface {
    int getVersion() throws RemoteException;
    void sendMessage(String app_id, String eventName, Bundle bundle, long timestamp) throws RemoteException;
}
