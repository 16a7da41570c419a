/*
 * Holds a provider of ConfigValues and exposes static accessors that read each setting through the
 * single shared static instance. The default instance wraps a new ConfigValuesImpl with
 * ProviderUtils.of, and the other constructor wraps any provider it is given with
 * ProviderUtils.wrap.
 */
package unnamed;

public final class ValueHolder3 implements Provider5 {
    public static ValueHolder3 instance = new ValueHolder3();
    public final Provider5<ConfigValues> provider;

    public ValueHolder3(Provider5<ConfigValues> provider) {
        this.provider = ProviderUtils.wrap(provider);
    }

    /**
     * Each static accessor calls get again, so it reads whatever the provider returns at that
     * moment.
     */
    public static boolean currentFlag() {
        return ((ConfigValues) instance.get()).getFlag();
    }

    public static double currentRatio() {
        return ((ConfigValues) instance.get()).getRatio();
    }

    public static long currentCount() {
        return ((ConfigValues) instance.get()).getCount();
    }

    public static String currentName() {
        return ((ConfigValues) instance.get()).getName();
    }

    public static long currentSize() {
        return ((ConfigValues) instance.get()).getSize();
    }

    public ValueHolder3() {
        this(ProviderUtils.of(new ConfigValuesImpl()));
    }

    @Override
    public final Object get() {
        // It returns Object to meet the Provider5 signature; callers cast back to ConfigValues.
        return (ConfigValues) provider.get();
    }
}
