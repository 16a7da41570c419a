/*
 * Holds an optional int in zzd and an optional long in zze, and records which of them has been
 * written as bits 0x1 and 0x2 of zzc. The Builder's setIndex and setTimestamp copy the instance if
 * it was already built. They then reach the setters through static forwarders. The default
 * instance is created and registered in a static block, and the parser is created lazily from it.
 */
package com.google.android.gms.internal.measurement;

import unnamed.PartProvider;
import unnamed.MessageParser;

public final class FilterTimestamp extends GeneratedMessageLite<
        FilterTimestamp,
        FilterTimestamp.Builder>
        implements PartProvider {

    /**
     * Presence bits: 0x1 is set when zzd is written and 0x2 when zze is written; nothing in this
     * class clears them. For example, after both setters run, zzc is 3.
     */
    private int zzc;
    private int zzd;

    public final void OooOooo(int secondsValue) {
        zzc |= 0x00000001;
        zzd = secondsValue;
    }

    /**
     * The getter returns 0 when zzd was never written, so only this bit tells an unset value from
     * one set to 0.
     */
    public final boolean Oooo0() {
        return (zzc & 0x00000001) != 0;
    }

    public final int Oooo0O0() {
        return zzd;
    }

    private long zze;

    public final void Oooo000(long nanosValue) {
        zzc |= 0x00000002;
        zze = nanosValue;
    }

    public final boolean Oooo0OO() {
        return (zzc & 0x00000002) != 0;
    }

    public final long Oooo0o0() {
        return zze;
    }


    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Any table value outside 1 to 7 falls out of the switch and throws below.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1: {
                return new FilterTimestamp();
            }
            case 2: {
                return new FilterTimestamp.Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                // With the empty info string, RawMessageInfo reads flags 0, so getSize gives 3.
                return GeneratedMessageLite.newMessageInfo(zzf, info, objects);
            }
            case 4: {
                return zzf;
            }
            case 5: {
                // Double-checked locking: the volatile zzg is read once, then read again under the
                // class lock, so only one parser is stored.
                MessageParser<FilterTimestamp> parser = zzg;
                if (parser == null) {
                    synchronized (FilterTimestamp.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<FilterTimestamp>(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final FilterTimestamp zzf;

    static {
        // zzf is final and assigned only here, before registration, so every later caller sees the
        // same instance.
        FilterTimestamp defaultInstance = new FilterTimestamp();
        zzf = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FilterTimestamp.class, defaultInstance);
    }

    public static FilterTimestamp Oooo0oO() {
        return zzf;
    }

    public static FilterTimestamp.Builder newBuilder() {
        return (FilterTimestamp.Builder) zzf.createBuilder();
    }

    private static volatile MessageParser<FilterTimestamp> zzg;

    /**
     * These forwarders are what the Builder calls on the instance it holds.
     */
    public static void Oooo00O(
            FilterTimestamp builder, int value) {
        builder.OooOooo(value);
    }

    public static void Oooo00o(
            FilterTimestamp builder, long value) {
        builder.Oooo000(value);
    }

    /**
     * Builder for {@link FilterTimestamp message}.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<FilterTimestamp, FilterTimestamp.Builder>
            implements PartProvider {

        public Builder() {
            super(zzf);
        }

        public final FilterTimestamp.Builder setIndex(int value) {
            // After a build, the builder edits a field-by-field copy so that the built message
            // keeps its values.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterTimestamp.Oooo00O((FilterTimestamp) instance, value);
            return this;
        }

        public final FilterTimestamp.Builder setTimestamp(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterTimestamp.Oooo00o((FilterTimestamp) instance, value);
            return this;
        }

        /**
         * Delegates to the no-argument constructor; case 2 of dynamicMethod passes null.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

}
