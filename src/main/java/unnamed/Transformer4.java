/*
 * Declares a generic function that maps an input to a result.
 */
package unnamed;

public interface Transformer4<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);
}
