/*
 * Wraps one fixed value as a Provider4 that returns the same reference on every get call.
 */
package unnamed;

public final class InstanceProvider<T> implements Provider4<T> {

  /**
   * EMPTY wraps null, so its get returns null.
   */
  public static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);

  /** Returns a factory that always provides {@code instance}. */
  public static <T> Provider4<T> of(T instance) {
    return new InstanceProvider<>(Preconditions2.checkNotNull(instance, "instance cannot be null"));
  }

  public final T value;

  public InstanceProvider(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }
}
