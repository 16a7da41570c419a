/*
 * Exposes one boolean setting through a shared instance: the static check asks the shared provider
 * for its feature object and reads its alphabetical-name flag.
 */
package unnamed;

final public class CachedFlags implements Provider5 {
    public static CachedFlags INSTANCE = new CachedFlags();

    public static boolean isEnabled() {
        // The cast fails if the wrapped provider yields any other type.
        return ((ValidateParamNamesFeature) INSTANCE.get()).validateParamNamesAlphabetical();
    }

    public final Provider5<ValidateParamNamesFeature> provider;

    public CachedFlags() {
        this(ProviderUtils.ofInstance(new ValidateParamNamesFlag()));
    }

    public CachedFlags(Provider5<ValidateParamNamesFeature> provider) {
        this.provider = ProviderUtils.memoize(provider);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
