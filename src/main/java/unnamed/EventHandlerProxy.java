/*
 * Binder proxy that packs calls into parcels for a remote event handler. getVersion sends
 * transaction 2, reads one int from the reply and recycles it. sendMessage writes two strings, a
 * bundle and a timestamp, then sends transaction 1 through transactOneway and reads no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for a remote event handler.
 */
public final class EventHandlerProxy extends BinderProxyBase implements IScionService {

    public EventHandlerProxy(IBinder impl) {
        super(impl, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = createRequest();
        parcel = transact(2, parcel);
        int value = parcel.readInt();
        parcel.recycle();
        return value;
    }

    @Override
    public final void sendMessage(String message, String name, Bundle bundle, long time) throws RemoteException {
        Parcel parcel = createRequest();
        parcel.writeString(message);
        parcel.writeString(name);
        BundleReader.writeToParcel(parcel, bundle);
        parcel.writeLong(time);
        transactOneway(1, parcel);
    }

}
