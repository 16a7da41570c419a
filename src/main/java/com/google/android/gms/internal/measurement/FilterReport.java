/*
 * A generated message holding an int, two FilterResults and a boolean, with zzc recording which
 * were set: bit 1 for zzd, 2 for zze, 4 for zzf and 8 for zzg. Builder setters pass through the
 * static helpers into the instance methods, which store a value and set its bit. The shared
 * default instance zzh is registered at class load and backs the builders and the parser. The
 * FilterResults getters never return null.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

public final class FilterReport extends GeneratedMessageLite<FilterReport, FilterReport.Builder> implements PartProvider {
    /**
     * The parser cache is created lazily in dynamicMethod. It is volatile, so a thread that reads
     * it outside the lock sees a fully built parser.
     */
    private static volatile MessageParser<FilterReport> zzi;
    private static final FilterReport zzh = new FilterReport();
    private int zzc;
    private int zzd;
    private FilterResults zze;
    private FilterResults zzf;
    private boolean zzg;

    public static FilterReport OoooOO0() {
        return zzh;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<FilterReport> parser;
        // The case comes from the o0O0O00.OooO00o table at method - 1, so method must be at least
        // 1 and within that table's length.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new FilterReport();
            case 2:
                return new FilterReport.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzh, "", new Object[]{"", "", "", "", ""});
            case 4:
                return zzh;
            case 5:
                // The fast path takes no lock. Only early callers reach the synchronized block,
                // which checks zzi again so that just one parser is kept.
                MessageParser<FilterReport> cachedParser = zzi;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (FilterReport.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzh);
                        zzi = parser;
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
     * True once zzf has been set (bit 4). OoooO00 still returns a default when zzf is absent.
     */
    public final boolean Oooo() {
        return (zzc & 4) != 0;
    }

    /**
     * Bit 1, the flag OooOooo sets along with zzd.
     */
    public final boolean Oooo0OO() {
        return (zzc & 1) != 0;
    }

    public final int Oooo0o0() {
        return zzd;
    }

    public final FilterResults Oooo0oo() {
        FilterResults value = this.zze;
        // A null zze is never returned; the FilterResults instance from OooooO0 is returned
        // instead.
        return value == null ? FilterResults.OooooO0() : value;
    }

    /**
     * Bit 8, set together with zzg by Oooo0O0.
     */
    public final boolean OoooO0() {
        return (zzc & 8) != 0;
    }

    public final FilterResults OoooO00() {
        FilterResults value = this.zzf;
        return value == null ? FilterResults.OooooO0() : value;
    }

    public final boolean OoooO0O() {
        return zzg;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterReport, FilterReport.Builder> implements PartProvider {
        public final FilterReport.Builder setResults(FilterResults.Builder batchBuilder) {
            // A built builder first runs copyOnWrite and clears isBuilt. Later setters on this
            // builder skip that step until isBuilt is set again; the setters below follow the same
            // rule.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // The nested builder's partial message is stored as zze, and bit 2 is set.
            FilterReport.Oooo00O((FilterReport) instance, (FilterResults) ((GeneratedMessageLite) batchBuilder.buildPartial()));
            return this;
        }

        public final FilterReport.Builder setSequence(int value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Stores zzd and sets bit 1 on the builder's instance.
            FilterReport.Oooo000((FilterReport) instance, value);
            return this;
        }

        public final FilterReport.Builder setPreviousResults(FilterResults value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Stores zzf and sets bit 4; a null value throws in Oooo0oO before anything changes.
            FilterReport.Oooo0o((FilterReport) instance, value);
            return this;
        }

        public final FilterReport.Builder setActive(boolean value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterReport.Oooo00o((FilterReport) instance, value);
            return this;
        }

        public Builder() {
            super(FilterReport.OoooOO0());
        }

        /**
         * The o0O0O00 argument only selects this overload; dynamicMethod passes null.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static FilterReport.Builder newBuilder() {
        return (FilterReport.Builder) zzh.createBuilder();
    }

    public static void Oooo000(FilterReport message, int value) {
        message.OooOooo(value);
    }

    public static void Oooo00O(FilterReport message, FilterResults value) {
        message.Oooo0(value);
    }

    public static void Oooo0o(FilterReport message, FilterResults value) {
        message.Oooo0oO(value);
    }

    public static void Oooo00o(FilterReport message, boolean value) {
        message.Oooo0O0(value);
    }

    /**
     * The bit is set before the value is stored; with a primitive value, nothing can fail between
     * the two steps.
     */
    public final void OooOooo(int value) {
        zzc |= 1;
        this.zzd = value;
    }

    public final void Oooo0(FilterResults value) {
        // getClass on null throws NullPointerException before anything is written, so a null
        // leaves zze and bit 2 untouched.
        value.getClass();
        this.zze = value;
        zzc |= 2;
    }

    public final void Oooo0oO(FilterResults value) {
        // Same null check: zzf and bit 4 change only for a non-null value.
        value.getClass();
        this.zzf = value;
        zzc |= 4;
    }

    public final void Oooo0O0(boolean value) {
        zzc |= 8;
        this.zzg = value;
    }

    static {
        // Runs at class load after zzh is created, because the field initializer comes first in
        // textual order.
        GeneratedMessageLite.registerDefaultInstance(FilterReport.class, zzh);
    }
}
