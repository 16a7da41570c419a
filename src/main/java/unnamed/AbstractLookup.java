package unnamed;

/**
 * Base of the lookups made at start-up.
 */
public abstract class AbstractLookup {
}
