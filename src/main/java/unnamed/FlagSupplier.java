/*
 * Supplies an EnabledCheck through a provider wrapped by ProviderUtils.memoize. The static
 * isEnabled reads the shared INSTANCE, which by default wraps a MeasurementFlags2.
 */
package unnamed;

public final class FlagSupplier implements Provider5 {
    public static FlagSupplier INSTANCE = new FlagSupplier();
    public final Provider5<EnabledCheck> provider;

    public FlagSupplier() {
        this(ProviderUtils.ofInstance(new MeasurementFlags2()));
    }

    public FlagSupplier(Provider5<EnabledCheck> provider) {
        // Every get goes through the memoizing wrapper rather than the raw provider passed in.
        Provider5<EnabledCheck> memoizing = ProviderUtils.memoize(provider);
        this.provider = memoizing;
    }

    @Override
    public final Object get() {
        return (EnabledCheck) this.provider.get();
    }

    public static boolean isEnabled() {
        return ((EnabledCheck) INSTANCE.get()).isEnabled();
    }
}
