/*
 * Generic single-method conversion from a T value to a U result.
 */
package unnamed;

public interface Transformer3<T, U>
{
    U apply(T result);
}
