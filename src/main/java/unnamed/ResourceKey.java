package unnamed;

/** The key a resource is stored under. */
public interface ResourceKey {
}
