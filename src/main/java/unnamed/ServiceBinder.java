/*
 * Provides a lazily created, process-wide instance that binds a service for a context only after
 * checking that the intent's target package is not stopped. Unbinding delegates straight to the
 * context. bindService routes through bindServiceChecked and passes the context's class name as
 * the caller.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Collections;
import java.util.List;

/**
 * Binds services on behalf of callers, refusing targets whose package is stopped.
 */
public class ServiceBinder {
    public static final Object lock = new Object();

    /**
     * All four list fields refer to the same immutable empty list, so any attempt to add to one
     * throws UnsupportedOperationException.
     */
    public final List<String> allowedPackages = Collections.EMPTY_LIST;
    public final List<String> deniedPackages = allowedPackages;

    public final List<String> exemptPackages = deniedPackages;
    public final List<String> trustedPackages = exemptPackages;

    public static volatile ServiceBinder instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock ensure
     * that racing threads create only one instance.
     */
    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        return instance;
    }

    public  boolean bindService(Context context, Intent intent,
                                ServiceConnection conn, int flags) {
        return bindServiceChecked(context, context.getClass().getName(), intent, conn, flags);
    }

    @SuppressLint("UntrackedBindService")
    public  void unbind(Context context, ServiceConnection conn) {
        context.unbindService(conn);
    }

    public final boolean bindServiceChecked(Context ctx, String caller,
                                       Intent intent, ServiceConnection connection, int bindFlags) {
        ComponentName component = intent.getComponent();
        // An intent with no explicit component is never blocked here. Binding to a stopped
        // package returns false without binding.
        boolean packageStopped = component == null ? false : PackageUtils.isPackageStopped(ctx, component.getPackageName());
        if (packageStopped) {
            return false;
        }

        // default behaviour
        return ctx.bindService(intent, connection, bindFlags);
    }
}
