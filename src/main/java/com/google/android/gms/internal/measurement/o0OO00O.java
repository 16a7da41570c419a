package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.LongList;
import unnamed.MessageParser;
import unnamed.PartProvider;

public final class o0OO00O extends GeneratedMessageLite<o0OO00O, o0OO00O.Builder> implements PartProvider {
    private static volatile MessageParser<o0OO00O> zzg;
    private static final o0OO00O zzf = new o0OO00O();
    private int zzc;
    private int zzd;
    private LongList zze = GeneratedMessageLite.emptyLongList();

    public static o0OO00O Oooo0oo() {
        return zzf;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<o0OO00O> parser;
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new o0OO00O();
            case 2:
                return new o0OO00O.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzf, "", new Object[]{"", "", ""});
            case 4:
                return zzf;
            case 5:
                MessageParser<o0OO00O> cachedParser = zzg;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (o0OO00O.class) {
                    parser = zzg;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzf);
                        zzg = parser;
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

    public final long OooOooo(int index) {
        return zze.getLong(index);
    }

    public final boolean Oooo0() {
        return (zzc & 1) != 0;
    }

    public final int Oooo0O0() {
        return zzd;
    }

    public final int Oooo0o() {
        return zze.size();
    }

    public final List<Long> Oooo0o0() {
        return zze;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<o0OO00O, o0OO00O.Builder> implements PartProvider {
        public Builder() {
            super(o0OO00O.Oooo0oo());
        }

        public final o0OO00O.Builder OooOo0o(int value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OO00O.Oooo000((o0OO00O) instance, value);
            return this;
        }

        public final o0OO00O.Builder OooOo(Iterable<? extends Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0OO00O.Oooo00O((o0OO00O) instance, values);
            return this;
        }

        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static o0OO00O.Builder Oooo0oO() {
        return (o0OO00O.Builder) zzf.createBuilder();
    }

    public static void Oooo000(o0OO00O message, int value) {
        message.Oooo0OO(value);
    }

    public static void Oooo00O(o0OO00O message, Iterable values) {
        message.Oooo00o(values);
    }

    public final void Oooo0OO(int value) {
        zzc |= 1;
        this.zzd = value;
    }

    public final void Oooo00o(Iterable<? extends Long> values) {
        LongList list = this.zze;
        if (!list.isModifiable()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zze);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(o0OO00O.class, zzf);
    }
}
