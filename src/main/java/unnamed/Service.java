package unnamed;

/** Marker of a service object. */
public interface Service {
}
