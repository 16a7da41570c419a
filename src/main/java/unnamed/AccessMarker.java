package unnamed;

/** Marker argument of the constructors that take it and ignore it; it holds nothing. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
