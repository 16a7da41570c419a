package unnamed;

/** A part made on a hub, which it calls its host. */
public abstract class HostedComponent extends po3 {
    public final AppComponent host;

    public HostedComponent(AppComponent host) {
        super(host);
        this.host = host;
    }
}
