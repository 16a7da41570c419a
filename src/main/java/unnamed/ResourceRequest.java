package unnamed;

/** The request a resource was made for. */
public interface ResourceRequest {
    /** The part stored under the given name, or null. */
    BaseResource getPart(ResourceKey name);
}
