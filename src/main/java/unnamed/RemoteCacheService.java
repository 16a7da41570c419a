/*
 * Binder interface for a remote service returning entries or entry counts looked up by package
 * name or key, plus a version; every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCacheService extends IInterface {
    Certificate2 getEntry(Certificate2 entry, String packageName, int flags) throws RemoteException;

    int countEntries(Certificate2 entry, String packageName, boolean value) throws RemoteException;

    int getVersion() throws RemoteException;

    int countEntriesForKey(Certificate2 entry, String key, boolean value) throws RemoteException;

    Certificate2 getEntryForKey(Certificate2 entry, String key, int flags) throws RemoteException;
}
