package unnamed;

/** Makes the user-agent label of the installations client from the library versions a locator holds. */
public final class ProviderLoader {
    private ProviderLoader() {
    }

    public static Labeled load(ServiceLocator locator) {
        return () -> (String) ConverterUtils.convert(locator);
    }
}
