/*
 * Remote interface reading an identifier and setting a limit-ad-tracking flag; calls can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface
{
	String getId() throws RemoteException;  
    boolean setLimitAdTracking(boolean isSetForLat) throws RemoteException;
}
