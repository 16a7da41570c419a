package unnamed;

/** Marks the constructors that only a class's own nested classes call; carries nothing. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
