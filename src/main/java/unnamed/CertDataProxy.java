/*
 * Client-side proxy that forwards two calls across an IBinder: transaction 1 reads back a binder
 * and wraps it as a Certificate2, and transaction 2 reads back an int.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxyBase implements ICertData {

  /**
   * @see RemoteProxyBase#RemoteProxyBase(IBinder, String)
   */
  public CertDataProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.ICertData");
  }

  @Override
  public final Certificate2 toWrapper() throws RemoteException {
    // Each reply parcel is recycled only after its value has been read from it.
    Parcel parcel = transact(1, createRequest());
    Certificate2 result = Certificate2.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return result;
  }

  @Override
  public final int getHashCode() throws RemoteException {
    Parcel parcel = transact(2, createRequest());
    int result = parcel.readInt();
    parcel.recycle();
    return result;
  }
}
