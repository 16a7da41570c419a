package unnamed;

/** What the shared Registry instance holds. */
public interface Registrar {
}
