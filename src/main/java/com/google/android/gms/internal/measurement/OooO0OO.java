/*
 * Defines a GeneratedMessageLite message with a nested StringFilter zzd, a nested NumberFilter
 * zze, a boolean, a string zzg and presence bits in zzc. Only the string can be written here,
 * through Oooo000, the static OooOooo or Builder.OooOo0o. Each of these marks bit 8, which Oooo0o
 * then reports. Both nested getters return their type's default in place of an unset field.
 * Oooo0oo and Oooo both return the shared default zzh, and OooO.Oooo0O0 hands that default out
 * when its nested value is missing.
 */
package com.google.android.gms.internal.measurement;

import unnamed.PartProvider;
import unnamed.MessageParser;

public final class OooO0OO extends GeneratedMessageLite<OooO0OO, OooO0OO.Builder> implements PartProvider {
    private static final OooO0OO zzh;
    private static volatile MessageParser<OooO0OO> zzi;
    /**
     * Presence bits 1, 2, 4 and 8 are read by Oooo00O, Oooo0, Oooo0OO and Oooo0o. Only bit 8 is
     * set here, by Oooo000.
     */
    private int zzc;
    private com.google.android.gms.internal.measurement.StringFilter zzd;
    private String zzg = "";
    private com.google.android.gms.internal.measurement.NumberFilter zze;
    private boolean zzf;

    public static final class Builder extends GeneratedMessageLite.Builder<OooO0OO, Builder> implements PartProvider {
        public Builder() {
            super(OooO0OO.zzh);
        }

        /**
         * copyOnWrite runs first whenever isBuilt is set, and the string then goes through
         * Oooo000.
         */
        public final Builder OooOo0o(String value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((OooO0OO) this.instance).Oooo000(value);
            return this;
        }

        public Builder(OooOO0O marker) {
            this();
        }
    }

    static {
        OooO0OO defaultInstance = new OooO0OO();
        zzh = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OooO0OO.class, defaultInstance);
    }

    /**
     * Writes straight into message with no copy step.
     */
    public static void OooOooo(OooO0OO message, String value) {
        message.Oooo000(value);
    }

    public final boolean Oooo0() {
        return (this.zzc & 2) != 0;
    }

    public final boolean Oooo0o0() {
        return this.zzf;
    }

    public final String Oooo0oO() {
        return this.zzg;
    }

    public final void Oooo000(String value) {
        // Null is rejected before any state changes. For example, a message whose zzc is 0 ends
        // with zzc equal to 8, so Oooo0o becomes true while Oooo00O, Oooo0 and Oooo0OO stay false.
        value.getClass();
        this.zzc |= 8;
        this.zzg = value;
    }

    public final boolean Oooo00O() {
        return (this.zzc & 1) != 0;
    }

    public final com.google.android.gms.internal.measurement.StringFilter Oooo00o() {
        // An unset zzd is null, and callers get StringFilter.Oooo0o() in its place. Oooo0O0 does
        // the same for zze with NumberFilter.Oooo0oo().
        com.google.android.gms.internal.measurement.StringFilter stringMatchFilter = this.zzd;
        return stringMatchFilter == null ? com.google.android.gms.internal.measurement.StringFilter.Oooo0o() : stringMatchFilter;
    }

    public final com.google.android.gms.internal.measurement.NumberFilter Oooo0O0() {
        com.google.android.gms.internal.measurement.NumberFilter comparisonFilter = this.zze;
        return comparisonFilter == null ? com.google.android.gms.internal.measurement.NumberFilter.Oooo0oo() : comparisonFilter;
    }

    public final boolean Oooo0OO() {
        return (this.zzc & 4) != 0;
    }

    public final boolean Oooo0o() {
        return (this.zzc & 8) != 0;
    }

    // Performs the generated-message operation selected by op.
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op passes through the same OooOO0O.OooO00o table, so an op below 1 throws
        // ArrayIndexOutOfBoundsException.
        switch (OooOO0O.OooO00o[op - 1]) {
            case 1:
                return new OooO0OO();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objectArr = {"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzh, "", objectArr);
            case 4:
                return zzh;
            case 5:
                // Double-checked locking on the volatile zzi, so a single parser, built from zzh,
                // is created and published.
                MessageParser<OooO0OO> parser = zzi;
                if (parser == null) {
                    synchronized (OooO0OO.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Oooo0oo and Oooo return the same instance zzh. OooO.Oooo0O0 uses Oooo0oo as its fallback.
     */
    public static OooO0OO Oooo0oo() {
        return zzh;
    }

    public static OooO0OO Oooo() {
        return zzh;
    }
}
