/*
 * Declares a request-to-result transform and a value-to-value mapping.
 */
package unnamed;

public interface Transformer2 {
    FetchResult transform(final FetchRequest value);

    Value apply(Value value);
}
