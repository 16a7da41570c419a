package unnamed;

public final class FlagSupplier implements Provider5 {
    /**
     * Not final: reassigning it changes what the static isEnabled reads.
     */
    public static FlagSupplier INSTANCE = new FlagSupplier();
    public final Provider5<FlagSnapshot> provider;

    public FlagSupplier() {
        // The default wraps one FlagProvider created here.
        this(ProviderUtils.ofInstance(new FlagProvider()));
    }

    public FlagSupplier(Provider5<FlagSnapshot> provider) {
        Provider5<FlagSnapshot> memoizing = ProviderUtils.memoize(provider);
        this.provider = memoizing;
    }

    @Override
    public final Object get() {
        return (FlagSnapshot) this.provider.get();
    }

    public static boolean isEnabled() {
        return ((FlagSnapshot) INSTANCE.get()).isEnabled();
    }
}
