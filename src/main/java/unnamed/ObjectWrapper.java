package unnamed;

/** Passes a local object across a binder as an opaque Certificate2 and gives it back. */
public final class ObjectWrapper<T> extends Certificate2.Stub {
    public final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> Certificate2 wrap(T value) {
        return new ObjectWrapper<>(value);
    }

    /** Only a wrapper made in this process holds its object. */
    public static Object unwrap(Certificate2 wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<?>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Not a local ObjectWrapper");
    }
}
