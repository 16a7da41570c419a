package unnamed;

/**
 * A supplier of a result.
 *
 * @param <T> the type of result to be produced.
 */
public interface ResultSupplier<T>
{
    /**
     * Return the result.
     *
     * @return the result.
     */
    T get();
}
