package unnamed;

/**
 * A resource a ResourceOpener opened by name.
 */
public interface ResourceHandle {
}
