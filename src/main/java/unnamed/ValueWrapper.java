/*
 * Wraps a fixed object as a Converter; convert passes it and the given service locator to
 * Component.resolve.
 */
package unnamed;

public final class ValueWrapper implements Converter {
  public final Object value;

  public ValueWrapper(Object value) {
    this.value = value;
  }

  public static Converter of(Object value) {
    return new ValueWrapper(value);
  }

  @Override
  public Object convert(ServiceLocator serviceLocator) {
    return Component.resolve(value, serviceLocator);
  }
}
