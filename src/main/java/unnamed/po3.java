package unnamed;

/** Base of the parts made on a hub: holds the hub they were made on. */
public abstract class po3 {
    public final AppComponent component;

    public po3(AppComponent component) {
        this.component = component;
    }
}
