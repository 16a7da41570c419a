/*
 * Always reports itself enabled. Its set state comes from one boolean flag that defaults to false
 * and is created when the class loads.
 */
package unnamed;

public final class FeatureFlags3 implements Flags2 {

    public static final Flag<Boolean> gaAppIdFlag = new FlagFactory(PhenotypeUriCache.getUri("com.google.android.gms.measurement")).createFlag("measurement.ga.ga_app_id", false);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isFlagSet() {
        return gaAppIdFlag.get().booleanValue();
    }
}
