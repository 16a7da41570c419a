/*
 * Binds and unbinds Android services through a stored Context, turning each ServiceKey into an
 * intent and its config flags into bind flags.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** Binds and unbinds through the application context. */
public final class ServiceConnectorImpl extends ServiceConnector {
    public final Context context;

    public ServiceConnectorImpl(Context context) {
        this.context = context;
    }

    /** The key's config flags are the bind flags. */
    @Override
    public boolean bindService(ServiceKey key, ServiceConnection callback, String tag) {
        Preconditions2.checkNotNull(callback, "ServiceConnection must not be null");
        // Returns whatever Context.bindService reports; a null callback is rejected before any
        // binding is tried.
        return context.bindService(key.toIntent(context), callback, key.getConfigFlags());
    }

    @Override
    public void unbind(ServiceKey key, ServiceConnection callback, String tag) {
        Preconditions2.checkNotNull(callback, "ServiceConnection must not be null");
        // Only the callback identifies the binding to release; key and tag are not used.
        context.unbindService(callback);
    }
}
