/*
 * Wraps a FeatureFlags provider through ProviderUtils.memoize and exposes a shared DEFAULT holder,
 * whose flags back the static strict and lenient checks.
 */
package unnamed;

/**
 * Holds a shared provider of feature flags.
 */
public final class DefaultProviderHolder
    implements Provider5
{
    public static DefaultProviderHolder DEFAULT = new DefaultProviderHolder();

    public static boolean isStrictEnabled()
    {
        // The cast is needed because get is declared to return Object, matching the raw Provider5
        // this class implements.
        return ((FeatureFlags) DEFAULT.get()).isStrictEnabled();
    }

    public static boolean isLenientEnabled()
    {
        return ((FeatureFlags) DEFAULT.get()).isLenientEnabled();
    }

    public final Provider5<FeatureFlags> provider;

    public DefaultProviderHolder(Provider5<FeatureFlags> provider)
    {
        this.provider = ProviderUtils.memoize(provider);
    }

    public DefaultProviderHolder()
    {
        this(ProviderUtils.ofInstance(new DefaultFeatureFlags()));
    }

    @Override
    public final Object get()
    {
        return provider.get();
    }
}
