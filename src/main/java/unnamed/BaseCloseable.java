package unnamed;

/**
 * Base class for closeable resources.
 */
public abstract class BaseCloseable implements AutoCloseable {
}
