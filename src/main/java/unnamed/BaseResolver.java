package unnamed;

/** Base of the resolvers. */
public abstract class BaseResolver {
}
