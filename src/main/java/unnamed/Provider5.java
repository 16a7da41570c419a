package unnamed;

/**
 * Responsible for returning instances of type {@code T}.
 *
 */
public interface Provider5<T> {

  /**
   * The interface has a single method, so it can be implemented with a lambda.
   */
  T get();
}
