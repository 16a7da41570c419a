/*
 * Converter with no state that passes a ServiceLocator to ProviderLoader.load, with the one shared
 * INSTANCE returned by getInstance.
 */
package unnamed;

public final class ValueExtractor implements Converter {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public static Converter getInstance() {
        return INSTANCE;
    }

    @Override
    public Object convert(ServiceLocator reference) {
        return ProviderLoader.load(reference);
    }
}
