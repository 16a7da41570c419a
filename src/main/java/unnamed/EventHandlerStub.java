/*
 * Binder stub that turns incoming transaction codes into calls on its abstract service methods,
 * writing a no-exception marker to the reply before any result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends RemoteStub implements IScionService {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads its arguments in the order the caller wrote them: two strings, a Bundle,
        // then a long; unknown codes return false to report them as unhandled.
        switch(code) {
            case 1:
                this.sendMessage(data.readString(), data.readString(), BundleReader.readTypedObject(data, Bundle.CREATOR), data.readLong());
                reply.writeNoException();
                return true;
            case 2:
                int i = this.getVersion();
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            default:
                return false;
        }
    }
}
