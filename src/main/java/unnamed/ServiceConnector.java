package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Provides the ability to establish associations between the client and a
 * generic service within the same application.
 *
 */

abstract public class ServiceConnector
{
	public final static Object LOCK = new Object();
	public static ServiceConnector _instance;
	
    /**
     * Provides access to this instance of Service Connector.
     *
     * @param ctx                valid context instance for the current
     *                           application.
     * @return instance which can be used to call ServiceConnector's methods
     * from.
     */

    public static ServiceConnector getInstance(Context ctx) {
        // The lock makes concurrent first calls create a single instance. The application context
        // avoids holding a shorter-lived context. Later calls ignore ctx.
        synchronized (LOCK) {
            if (_instance == null) {
                _instance = new ServiceConnectorImpl(ctx.getApplicationContext());
            }
        }
        // Once set, _instance is never replaced here.
        return _instance;
    }

    /**
     * Unbinds from a service identified by actionName, packageName and
     * configFlags.
     *
     * @param actionName      action used when binding to the service.
     * @param packageName     package of the service.
     * @param configFlags     config process flags
     * @param callback        connection that was used for binding.
     * @param key             key used to pair this unbind request with the
     *                        earlier bind request.
     *
     */
    public final void unbindService(
            String actionName, String packageName, int configFlags, ServiceConnection callback, String key)
    {
        // Built from the same three values as the bind key. equals compares all four fields, so
        // the flags must match too.
        ServiceKey servKey = new ServiceKey(actionName, packageName, configFlags);
        unbind(servKey, callback, key);
    }

    /**
     * Identifies a service uniquely based on the intent's action name and
     * package name or on its component.
     *
     */
    public static final class ServiceKey
    {
        /**
         * Name of the intent's action.
         */
        public final String action;

        /**
         * Name of the intent's package.
         */
        public final String packageName;

        /**
         * Service's component.
         */
        public final ComponentName component;

        public final int configFlags;

        public ServiceKey(final String action, final String packageName, int flags)
        {
            this.action = Preconditions2.checkNotEmpty(action);
            this.packageName = Preconditions2.checkNotEmpty(packageName);
            // This constructor always leaves component null. The component branches of toIntent
            // and toString are taken only when action is null.
            this.component = null;
            this.configFlags = flags;
        }

        public final ComponentName getComponent()
        {
            return this.component;
        }

        public final String getPackage()
        {
            return this.packageName;
        }

        public final Intent toIntent(final Context context)
        {
            // With an action, the intent is limited to the package. Otherwise it targets the
            // component directly.
            return (this.action != null ? new Intent(this.action).setPackage(this.packageName):
                    new Intent().setComponent(this.component));
        }

        public final int getConfigFlags() {
            return configFlags;
        }

        @Override
        public final boolean equals(final Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof ServiceConnector.ServiceKey))
            {
                return false;
            }
            final ServiceConnector.ServiceKey that = (ServiceConnector.ServiceKey) obj;

            // configFlags is part of identity. The same action and package with different flags
            // are different keys.
            return ObjectHelper.equal(this.action, that.action) &&
                    ObjectHelper.equal(this.packageName, that.packageName) &&
                    ObjectHelper.equal(this.component, that.component) &&
                    this.configFlags == that.configFlags;
        }

        @Override
        public final int hashCode()
        {
            // Hashes the same four fields that equals compares, keeping the two consistent.
            return ObjectHelper.hash(this.action, this.packageName, this.component, this.configFlags);
        }

        @Override
        public final String toString()
        {
            return (this.action == null) ? this.component.flattenToString() : this.action;
        }
    }

    /**
     * Binds to the service identified by the key.
     *
     * @return <code>true</code> if the binding is being established,
     * <code>false</code> otherwise.
     */
    public abstract boolean bindService(ServiceKey key, ServiceConnection callback, String tag);

    public abstract void unbind(ServiceKey key, ServiceConnection callback, String tag);
}
