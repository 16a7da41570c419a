/*
 * Single-method contract that produces a value of type T from a ServiceLocator.
 */
package unnamed;

public abstract interface Converter<T> {
    public abstract T convert(ServiceLocator locator);
}
