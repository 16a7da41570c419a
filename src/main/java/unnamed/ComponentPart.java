package unnamed;

/** Base of the parts made on a hub: holds the hub they were made on. */
public abstract class ComponentPart {
    public final AppComponent component;

    public ComponentPart(AppComponent component) {
        this.component = component;
    }
}
