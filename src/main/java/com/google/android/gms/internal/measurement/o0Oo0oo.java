package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.LongList;
import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class o0Oo0oo extends GeneratedMessageLite<o0Oo0oo, o0Oo0oo.Builder> implements PartProvider {
    private static volatile MessageParser<o0Oo0oo> zzh;
    private static final o0Oo0oo zzg = new o0Oo0oo();
    private LongList zzc = GeneratedMessageLite.emptyLongList();
    private LongList zzd = GeneratedMessageLite.emptyLongList();
    private SliceableList<o00O0O> zze = GeneratedMessageLite.emptyProtobufList();
    private SliceableList<o0OO00O> zzf = GeneratedMessageLite.emptyProtobufList();

    public static o0Oo0oo OooooO0() {
        return zzg;
    }

    public static o0Oo0oo OooooOO() {
        return zzg;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<o0Oo0oo> parser;
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new o0Oo0oo();
            case 2:
                return new o0Oo0oo.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzg, "", new Object[]{"", "", "", o00O0O.class, "", o0OO00O.class});
            case 4:
                return zzg;
            case 5:
                MessageParser<o0Oo0oo> cachedParser = zzh;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (o0Oo0oo.class) {
                    parser = zzh;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzg);
                        zzh = parser;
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

    public final o00O0O OooOooo(int index) {
        return zze.get(index);
    }

    public final List<Long> Oooo000() {
        return zzc;
    }

    public final int Oooo0OO() {
        return zzc.size();
    }

    public final o0OO00O Oooo0o0(int index) {
        return zzf.get(index);
    }

    public final int OoooO() {
        return zzd.size();
    }

    public final List<Long> OoooO00() {
        return zzd;
    }

    public final List<o00O0O> OoooOOo() {
        return zze;
    }

    public final int OoooOoO() {
        return zze.size();
    }

    public final List<o0OO00O> OoooOoo() {
        return zzf;
    }

    public final int Ooooo00() {
        return zzf.size();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<o0Oo0oo, o0Oo0oo.Builder> implements PartProvider {
        public final o0Oo0oo.Builder OooOo(int index) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo00o((o0Oo0oo) instance, index);
            return this;
        }

        public final o0Oo0oo.Builder OooOo0o() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo00O((o0Oo0oo) instance);
            return this;
        }

        public final o0Oo0oo.Builder OooOoO(Iterable<? extends Long> iterable) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo0((o0Oo0oo) instance, iterable);
            return this;
        }

        public final o0Oo0oo.Builder OooOoOO() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo0o((o0Oo0oo) instance);
            return this;
        }

        public final o0Oo0oo.Builder OooOoo(Iterable<? extends Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo0oo((o0Oo0oo) instance, values);
            return this;
        }

        public final o0Oo0oo.Builder OooOoo0(int index) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.Oooo0oO((o0Oo0oo) instance, index);
            return this;
        }

        public final o0Oo0oo.Builder OooOooO(Iterable<? extends o00O0O> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.OoooO0((o0Oo0oo) instance, values);
            return this;
        }

        public final o0Oo0oo.Builder OooOooo(Iterable<? extends o0OO00O> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o0Oo0oo.o000oOoO((o0Oo0oo) instance, values);
            return this;
        }

        public Builder() {
            super(o0Oo0oo.OooooOO());
        }

        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static o0Oo0oo.Builder Ooooo0o() {
        return (o0Oo0oo.Builder) zzg.createBuilder();
    }

    public static void Oooo00o(o0Oo0oo message, int index) {
        message.OoooOO0(index);
    }

    public static void OoooO0(o0Oo0oo message, Iterable values) {
        message.OoooO0O(values);
    }

    public static void Oooo00O(o0Oo0oo message) {
        message.OooooOo();
    }

    public static void Oooo0(o0Oo0oo message, Iterable values) {
        message.Oooo0O0(values);
    }

    public static void Oooo0o(o0Oo0oo message) {
        message.Oooooo0();
    }

    public static void Oooo0oo(o0Oo0oo message, Iterable values) {
        message.Oooo(values);
    }

    public static void o000oOoO(o0Oo0oo message, Iterable values) {
        message.OoooOOO(values);
    }

    public static void Oooo0oO(o0Oo0oo message, int index) {
        message.OoooOo0(index);
    }

    public final void OoooOO0(int index) {
        Oooooo();
        zze.remove(index);
    }

    public final void OoooO0O(Iterable<? extends o00O0O> values) {
        Oooooo();
        AbstractMessageLite.addAll(values, zze);
    }

    public final void OooooOo() {
        zzc = GeneratedMessageLite.emptyLongList();
    }

    public final void Oooo0O0(Iterable<? extends Long> values) {
        LongList list = this.zzc;
        if (!list.isModifiable()) {
            this.zzc = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zzc);
    }

    public final void Oooooo0() {
        zzd = GeneratedMessageLite.emptyLongList();
    }

    public final void Oooo(Iterable<? extends Long> values) {
        LongList list = this.zzd;
        if (!list.isModifiable()) {
            this.zzd = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zzd);
    }

    public final void OoooOOO(Iterable<? extends o0OO00O> values) {
        OoooooO();
        AbstractMessageLite.addAll(values, zzf);
    }

    public final void OoooOo0(int index) {
        OoooooO();
        zzf.remove(index);
    }

    // Replaces the shared list with a modifiable copy before it is changed.
    public final void Oooooo() {
        SliceableList<o00O0O> list = this.zze;
        if (list.isFrozen()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Replaces the shared list with a modifiable copy before it is changed.
    public final void OoooooO() {
        SliceableList<o0OO00O> list = this.zzf;
        if (list.isFrozen()) {
            this.zzf = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(o0Oo0oo.class, zzg);
    }
}
