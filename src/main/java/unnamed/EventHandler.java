package unnamed;

/** Receives the instance a {@link ClassFetcher} fetched. */
public interface EventHandler<T> {
}
