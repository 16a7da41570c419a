/*
 * Holds two int tables that turn enum ordinals into consecutive case numbers: cases 1 to 4 for
 * NumberFilter.ComparisonType and cases 1 to 6 for StringFilter.MatchType. Each table is sized by
 * values().length when the class initialises, so every ordinal of the runtime enum is a valid
 * index, and any slot left unset stays 0. Each assignment sits in its own try, so a constant
 * missing from the runtime enum raises NoSuchFieldError for that entry alone and the rest still
 * load.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switches over the measurement enums.
 */
public final class SwitchMaps
{
    /**
     * Indexed by NumberFilter.ComparisonType ordinal; entries 1 to 4 are switch case numbers, and 0 means a
     * constant with no case here.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$NumberFilter$ComparisonType = new int[com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.values().length];
    /**
     * Assigned in the static block below, where REGEXP through IN_LIST map to 1 through 6 in that
     * order and all other constants map to 0.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType;

    static {
        // Example: the slot at LESS_THAN's ordinal gets 1, whatever that ordinal is, so reordering
        // the enum constants changes only which slot holds 1.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$NumberFilter$ComparisonType[com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$NumberFilter$ComparisonType[com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$NumberFilter$ComparisonType[com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$NumberFilter$ComparisonType[com.google.android.gms.internal.measurement.NumberFilter.ComparisonType.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated here rather than at its declaration, and it must come before the six
        // assignments below that index into it.
        $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType = new int[com.google.android.gms.internal.measurement.StringFilter.MatchType.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$StringFilter$MatchType[com.google.android.gms.internal.measurement.StringFilter.MatchType.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
