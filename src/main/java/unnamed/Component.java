package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A component a container hands out: the type it stands for and the converter that makes its
 * instance from a ServiceLocator.
 */
public final class Component<T> {
    public final Set<Class<? super T>> types;
    public final Converter<T> factory;

    private Component(Set<Class<? super T>> types, Converter<T> factory) {
        this.types = types;
        this.factory = factory;
    }

    /** A component that always hands out the given instance. */
    public static <T> Component<T> of(T value, Class<T> type) {
        return new Component<T>(Collections.<Class<? super T>>singleton(type), ValueWrapper.of(value));
    }

    /** What a fixed-value component resolves to: the value itself. */
    public static Object resolve(Object value, ServiceLocator locator) {
        return value;
    }

    public Set<Class<? super T>> getTypes() {
        return types;
    }

    public Converter<T> getFactory() {
        return factory;
    }
}
