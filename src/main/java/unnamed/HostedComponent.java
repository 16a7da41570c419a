package unnamed;

/** A part made on a hub, which it calls its host. */
public abstract class HostedComponent extends ComponentPart {
    public final AppComponent host;

    public HostedComponent(AppComponent host) {
        super(host);
        this.host = host;
    }
}
