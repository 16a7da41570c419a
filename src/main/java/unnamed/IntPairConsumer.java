package unnamed;

/**
 * A consumer that takes two {@code int} parameters.
 */
public interface IntPairConsumer {
  /**
   * Performs the consumer operation.
   *
   * @param first first input
   * @param second second input
   */
  void accept(int first, int second);
}
