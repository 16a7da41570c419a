package unnamed;

/** Marker of a service interface. */
public interface BaseService {
}
