package unnamed;

/** How a loaded resource is shown on its target. */
public interface ResourceTransition<R> {
}
