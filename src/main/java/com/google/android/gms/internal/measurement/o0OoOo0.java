package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

public final class o0OoOo0 extends GeneratedMessageLite<o0OoOo0, o0OoOo0.Builder> implements PartProvider {
    private static volatile MessageParser<o0OoOo0> zzi;
    private static final o0OoOo0 zzh = new o0OoOo0();
    private int zzc;
    private int zzd;
    private o0Oo0oo zze;
    private o0Oo0oo zzf;
    private boolean zzg;

    public static o0OoOo0 OoooOO0() {
        return zzh;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<o0OoOo0> parser;
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new o0OoOo0();
            case 2:
                return new o0OoOo0.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzh, "", new Object[]{"", "", "", "", ""});
            case 4:
                return zzh;
            case 5:
                MessageParser<o0OoOo0> cachedParser = zzi;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (o0OoOo0.class) {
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

    public final boolean Oooo() {
        return (zzc & 4) != 0;
    }

    public final boolean Oooo0OO() {
        return (zzc & 1) != 0;
    }

    public final int Oooo0o0() {
        return zzd;
    }

    public final o0Oo0oo Oooo0oo() {
        o0Oo0oo value = this.zze;
        return value == null ? o0Oo0oo.OooooO0() : value;
    }

    public final boolean OoooO0() {
        return (zzc & 8) != 0;
    }

    public final o0Oo0oo OoooO00() {
        o0Oo0oo value = this.zzf;
        return value == null ? o0Oo0oo.OooooO0() : value;
    }

    public final boolean OoooO0O() {
        return zzg;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<o0OoOo0, o0OoOo0.Builder> implements PartProvider {
        public final o0OoOo0.Builder OooOo(o0Oo0oo.Builder batchBuilder) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OoOo0.Oooo00O((o0OoOo0) instance, (o0Oo0oo) ((GeneratedMessageLite) batchBuilder.buildPartial()));
            return this;
        }

        public final o0OoOo0.Builder OooOo0o(int value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OoOo0.Oooo000((o0OoOo0) instance, value);
            return this;
        }

        public final o0OoOo0.Builder OooOoO(o0Oo0oo value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OoOo0.Oooo0o((o0OoOo0) instance, value);
            return this;
        }

        public final o0OoOo0.Builder OooOoOO(boolean value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OoOo0.Oooo00o((o0OoOo0) instance, value);
            return this;
        }

        public Builder() {
            super(o0OoOo0.OoooOO0());
        }

        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static o0OoOo0.Builder OoooO() {
        return (o0OoOo0.Builder) zzh.createBuilder();
    }

    public static void Oooo000(o0OoOo0 message, int value) {
        message.OooOooo(value);
    }

    public static void Oooo00O(o0OoOo0 message, o0Oo0oo value) {
        message.Oooo0(value);
    }

    public static void Oooo0o(o0OoOo0 message, o0Oo0oo value) {
        message.Oooo0oO(value);
    }

    public static void Oooo00o(o0OoOo0 message, boolean value) {
        message.Oooo0O0(value);
    }

    public final void OooOooo(int value) {
        zzc |= 1;
        this.zzd = value;
    }

    public final void Oooo0(o0Oo0oo value) {
        value.getClass();
        this.zze = value;
        zzc |= 2;
    }

    public final void Oooo0oO(o0Oo0oo value) {
        value.getClass();
        this.zzf = value;
        zzc |= 4;
    }

    public final void Oooo0O0(boolean value) {
        zzc |= 8;
        this.zzg = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(o0OoOo0.class, zzh);
    }
}
