/*
 * Singleton converter that hands every conversion to ConverterUtils and exposes one shared
 * instance through getInstance.
 */
package unnamed;

public final class ValueConverter implements Converter {

    public static final ValueConverter INSTANCE = new ValueConverter();

    public static Converter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object convert(final ServiceLocator registry) {
        return ConverterUtils.convert(registry);
    }

}
