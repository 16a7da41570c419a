/*
 * Binder base that registers itself under a descriptor and routes incoming calls. Codes in the
 * user range must carry the matching interface token; system codes go to Binder first, and any
 * call still unhandled falls to handleTransaction, which rejects by default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        // Registers this object as the local interface for the descriptor, so queryLocalInterface
        // with it returns this instance.
        attachInterface(this, descriptor);
    }

    /**
     * Hook for subclasses; returning false reports the code as not handled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean res = false;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder
        if (code > 16777215) {
            res = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the parcel's token does not match
            // this descriptor, so such calls never reach handleTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (res) {
            return res;
        }
        return handleTransaction(code, data, reply, flags);
    }
}
