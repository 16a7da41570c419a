/*
 * Creates a lifecycle registry owned by this object on first need and forwards lifecycle events to
 * it.
 */
package unnamed;

public class LifecycleOwnerImpl implements LifecycleSource {
    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry = null;

    /**
     * Needs ensureLifecycleRegistry or getLifecycle to have run first, because the registry stays
     * null until then.
     */
    public void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event change) {
        this.lifecycleRegistry.handleLifecycleEvent(change);
    }

    public void ensureLifecycleRegistry() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        }
    }

    public boolean isRegistryCreated() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        ensureLifecycleRegistry();
        return this.lifecycleRegistry;
    }
}
