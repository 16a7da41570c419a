package unnamed;

/**
 * Ordinal lookup tables used by switches over the measurement enums.
 */
public final class SwitchMaps
{
    /**
     * Indexed by OooO0o.OooO00o ordinal; entries 1 to 4 are switch case numbers, and 0 means a
     * constant with no case here.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$OooO0o$OooO00o = new int[com.google.android.gms.internal.measurement.OooO0o.OooO00o.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0;

    static {
        // Each entry has its own try so a constant missing at run time (NoSuchFieldError) skips
        // only that entry instead of failing class initialization.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooO0o$OooO00o[com.google.android.gms.internal.measurement.OooO0o.OooO00o.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooO0o$OooO00o[com.google.android.gms.internal.measurement.OooO0o.OooO00o.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooO0o$OooO00o[com.google.android.gms.internal.measurement.OooO0o.OooO00o.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooO0o$OooO00o[com.google.android.gms.internal.measurement.OooO0o.OooO00o.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from values() at class load, so constants not listed below keep slot 0 and fall to
        // the switch default.
        $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0 = new int[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$OooOO0$OooO0O0[com.google.android.gms.internal.measurement.OooOO0.OooO0O0.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
