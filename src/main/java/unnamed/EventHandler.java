package unnamed;

/** A handler of data or events of type T, passed to whoever reports to it. */
public interface EventHandler<T> {
}
