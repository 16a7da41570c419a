/*
 * Binder-side base for ICertData. asInterface turns an IBinder into an ICertData, and
 * handleTransaction answers incoming calls by code, delegating to the subclass's getHashCode and
 * toWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub
    extends RemoteStub
    implements ICertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * A null binder gives null. A local object that is already an ICertData is returned as is,
     * which skips marshalling. Any other binder is wrapped in a CertDataProxy.
     */
    public static ICertData asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            ICertData result = null;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
            if ((localInterface instanceof ICertData)) {
                result = (ICertData) localInterface;
            } else {
                result = new CertDataProxy(iBinder);
            }
            return result;
        }
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int i;
        // Code 2 replies with getHashCode's int, and code 1 replies with toWrapper's Certificate2
        // written as a strong interface; each writes writeNoException before its payload. Unknown
        // codes return false, which reports the call as unhandled.
        switch (code) {
            default:
                return false;
            case 2:
                i = getHashCode();
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            case 1:
                Certificate2 certificate = toWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, certificate);
                return true;
        }

    }

}
