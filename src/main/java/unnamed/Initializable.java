/*
 * Base for component parts that are set up once: the constructor registers the part with its
 * component, and initialize runs the subclass hook, notifies the component, then sets the flag.
 */
package unnamed;

public abstract class Initializable extends ComponentPart {

    public boolean initialized;

    public Initializable(AppComponent appComponent) {
        super(appComponent);
        component.register(this);
    }

    public final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        return false;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize or the component callback throws, the flag stays false, so initialize
        // can be called again.
        onInitialize();
        component.onComponentInitialized();
        initialized = true;
    }


}
