/*
 * Binder proxy for StringProvider, binding the remote object under a fixed interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends BinderProxyBase implements StringProvider {

    public StringProviderProxy(IBinder impl) {
        super(impl, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }

}
