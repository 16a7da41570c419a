/*
 * Calls its delegate once, on the first get, and returns the cached result after that.
 */
package unnamed;

public class LazySupplier<T> implements ResultSupplier<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ResultSupplier<T> delegate;
    public volatile Object value;

    public LazySupplier(ResultSupplier<T> delegate) {
        this.value = UNINITIALIZED;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        // The unlocked read skips the lock once a value is set, and the second read under the lock
        // keeps two threads from both calling the delegate. A null result is cached too, because
        // the sentinel is a distinct object.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    // If the delegate throws, value stays UNINITIALIZED and the next get tries
                    // again.
                    result = this.delegate.get();
                    this.value = result;
                    // The delegate is dropped after use so it can be collected; it is not read
                    // again once value is set.
                    this.delegate = null;
                }
            }
        }

        return (T) result;
    }
}
