package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }

    public BinderProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    // Sends the request and always recycles it; the reply is recycled only on failure.
    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes a blocking call that waits for the reply.
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows an exception the remote side wrote into the reply before the caller reads
            // any results.
            obtain.readException();
            // The caller owns the returned reply and must recycle it.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel createRequest() {
        Parcel obtain = Parcel.obtain();
        // The interface token goes first, so the receiving side can check the descriptor.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // A one-way call (flag 1): no reply comes back; the request is always recycled.
    public final void transactOneway(int i, Parcel parcel) throws RemoteException {
        try {
            this.binder.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
