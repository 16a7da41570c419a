package unnamed;

/** The request a resource was made for. */
public interface ResourceRequest {
}
