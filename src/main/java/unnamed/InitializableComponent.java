/*
 * Tracks one-time initialization of a component that registers with its host at construction and
 * reports to the host when initialization completes. Each entry point throws if the component is
 * already initialized.
 */
package unnamed;

/**
 * Contains basic support for one-time initialization of components.
 */
public abstract class InitializableComponent extends HostedComponent {

    public boolean initialized;

    public InitializableComponent(AppComponent config) {
        super(config);
        host.register(this);
    }

    public final void initIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When canInitialize returns true, nothing happens here and the flag stays false, leaving
        // initialize to run later.
        if (!canInitialize()) {
            host.onComponentInitialized();
            initialized = true;
        }
    }

    // Returning false lets initIfNeeded() mark the component as initialized.
    public abstract boolean canInitialize();

    public final boolean isInitialized() {
        return initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The host is notified only after onInitialize returns; if it throws, the flag stays
        // false.
        onInitialize();
        host.onComponentInitialized();
        initialized = true;
    }

    public void onInitialize() {

    }
}
