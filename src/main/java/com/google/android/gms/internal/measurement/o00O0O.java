package com.google.android.gms.internal.measurement;

import unnamed.PartProvider;
import unnamed.MessageParser;

public final class o00O0O extends GeneratedMessageLite<
        o00O0O,
        o00O0O.Builder>
        implements PartProvider {

    private int zzc;
    private int zzd;

    public final void OooOooo(int secondsValue) {
        zzc |= 0x00000001;
        zzd = secondsValue;
    }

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
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1: {
                return new o00O0O();
            }
            case 2: {
                return new o00O0O.Builder(null);
            }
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
                MessageParser<o00O0O> parser = zzg;
                if (parser == null) {
                    synchronized (o00O0O.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<o00O0O>(zzf);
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


    private static final o00O0O zzf;

    static {
        o00O0O defaultInstance = new o00O0O();
        zzf = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00O0O.class, defaultInstance);
    }

    public static o00O0O Oooo0oO() {
        return zzf;
    }

    public static o00O0O.Builder Oooo0o() {
        return (o00O0O.Builder) zzf.createBuilder();
    }

    private static volatile MessageParser<o00O0O> zzg;

    public static void Oooo00O(
            o00O0O builder, int value) {
        builder.OooOooo(value);
    }

    public static void Oooo00o(
            o00O0O builder, long value) {
        builder.Oooo000(value);
    }

    /**
     * Builder for {@link o00O0O message}.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<o00O0O, o00O0O.Builder>
            implements PartProvider {

        public Builder() {
            super(zzf);
        }

        public final o00O0O.Builder OooOo0o(int value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00O0O.Oooo00O((o00O0O) instance, value);
            return this;
        }

        public final o00O0O.Builder OooOo(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00O0O.Oooo00o((o00O0O) instance, value);
            return this;
        }

        public Builder(o0O0O00 ignored) {
            this();
        }
    }

}
