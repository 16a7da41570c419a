/*
 * Holds a protobuf-lite message with one string and one long, each marked present by a bit in zzc
 * once set. Builder setters call copyOnWrite when isBuilt is set, then reach the fields through
 * the static forwarders. dynamicMethod serves the runtime with new instances, builders, schema
 * info, the default zzf and a lazily made parser zzg.
 */
package com.google.android.gms.internal.measurement;

import unnamed.PartProvider;
import unnamed.MessageParser;

public final class o00Ooo extends GeneratedMessageLite<
        o00Ooo,
        o00Ooo.Builder>
        implements PartProvider {

    /**
     * Presence bits: 0x1 is for zzd and 0x2 is for zze.
     */
    private int zzc;
    private String zzd = "";

    /**
     * getClass() throws NullPointerException on null before any state changes, so the bit is set
     * only when a real value is stored.
     */
    public final void Oooo0(String nameValue) {
        nameValue.getClass();
        zzc |= 0x00000001;
        zzd = nameValue;
    }

    private long zze;

    public final void Oooo000(long timestampValue) {
        zzc |= 0x00000002;
        zze = timestampValue;
    }


    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // The slot o0O0O00.OooO00o[method - 1] picks the case, and an entry that matches no case
        // reaches the throw.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1: {
                return new o00Ooo();
            }
            case 2: {
                return new o00Ooo.Builder(null);
            }
            // Schema info for newMessageInfo is the default instance, an info string and three
            // objects.
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(zzf, info, objects);
            }
            case 4: {
                return zzf;
            }
            case 5: {
                MessageParser<o00Ooo> parser = zzg;
                // Double-checked locking on the volatile zzg, so only one parser is ever created.
                if (parser == null) {
                    synchronized (o00Ooo.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<o00Ooo>(zzf);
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


    /**
     * Shared default instance, created and registered in the static block.
     */
    private static final o00Ooo zzf;

    static {
        o00Ooo defaultInstance = new o00Ooo();
        zzf = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00Ooo.class, defaultInstance);
    }

    public static o00Ooo Oooo0O0() {
        return zzf;
    }

    public static o00Ooo.Builder OooOooo() {
        return (o00Ooo.Builder) zzf.createBuilder();
    }

    private static volatile MessageParser<o00Ooo> zzg;

    public static void Oooo00o(
            o00Ooo builder, String value) {
        builder.Oooo0(value);
    }

    public static void Oooo00O(
            o00Ooo builder, long value) {
        builder.Oooo000(value);
    }

    /**
     * Builder for {@link o00Ooo message}.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<o00Ooo, o00Ooo.Builder>
            implements PartProvider {

        public Builder() {
            super(zzf);
        }

        /**
         * Copies the message first if it was already built, so a message already returned keeps
         * its old value.
         */
        public final o00Ooo.Builder OooOo(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Ooo.Oooo00o((o00Ooo) instance, value);
            return this;
        }

        public final o00Ooo.Builder OooOo0o(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Ooo.Oooo00O((o00Ooo) instance, value);
            return this;
        }

        /**
         * Used by dynamicMethod case 2 with null; the argument is ignored.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

}
