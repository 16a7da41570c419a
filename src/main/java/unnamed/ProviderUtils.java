package unnamed;

/** Providers of a fixed instance, and providers that ask their delegate once. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static <T> Provider5<T> ofInstance(T instance) {
        return () -> instance;
    }

    public static <T> Provider5<T> of(T instance) {
        return ofInstance(instance);
    }

    /** Asks the delegate on the first get only, then returns that value. */
    public static <T> Provider5<T> memoize(Provider5<T> delegate) {
        return new Provider5<T>() {
            private volatile boolean done;
            private T value;

            @Override
            public T get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    public static <T> Provider5<T> wrap(Provider5<T> delegate) {
        return memoize(delegate);
    }
}
