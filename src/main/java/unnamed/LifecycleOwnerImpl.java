package unnamed;

public class LifecycleOwnerImpl implements LifecycleSource {
    public androidx.lifecycle.OooO lifecycleRegistry = null;

    /**
     * Throws NullPointerException unless getLifecycle or ensureLifecycleRegistry has already
     * created the registry.
     */
    public void addObserver(androidx.lifecycle.OooO0OO.OooO0O0 change) {
        this.lifecycleRegistry.OooO0oo(change);
    }

    public void ensureLifecycleRegistry() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.OooO(this);
        }
    }

    /**
     * Checks for the registry without creating it as a side effect.
     */
    public boolean isRegistryCreated() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public androidx.lifecycle.OooO0OO getLifecycle() {
        ensureLifecycleRegistry();
        return this.lifecycleRegistry;
    }
}
