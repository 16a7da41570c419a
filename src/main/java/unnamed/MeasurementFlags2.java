/*
 * Answers EnabledCheck from one boolean flag, which is defined once when the class loads with a
 * default of true and read again on each isEnabled call.
 */
package unnamed;

public final class MeasurementFlags2 implements EnabledCheck {
    public static final Flag<Boolean> logEventAndBundleV2Flag;
    
    static {
        logEventAndBundleV2Flag = new FlagFactory(PhenotypeUriCache.getUri("com.google.android.gms.measurement")).defineBoolean("measurement.collection.log_event_and_bundle_v2", true);
    }
    
    @Override
    public final boolean isEnabled() {
        return (boolean)MeasurementFlags2.logEventAndBundleV2Flag.get();
    }
}
