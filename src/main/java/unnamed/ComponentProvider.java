package unnamed;

/** The heartbeat component of the installations client: it has no heartbeat to report (code "0"). */
public final class ComponentProvider {
    private ComponentProvider() {
    }

    public static Component get() {
        ClientDependency none = () -> "0";
        return Component.of(none, ClientDependency.class);
    }
}
