package unnamed;

/**
 * {@link Action} that passes each task to {@link Converters} along with its delegate.
 */
public final class DelegatingConverter implements Action {
    public final Converters delegate;

    public DelegatingConverter(final Converters converter) {
        this.delegate = converter;
    }
    public static Action of(final Converters converter) {
        return new DelegatingConverter(converter);
    }

    @Override
    public Object convert(final Task task) {
        // Hands the stored delegate and the task to the static Converters.convert.
        return Converters.convert(delegate, task);
    }
}
