/*
 * Holds a protobuf-lite message with a repeated list of oo000o entries, a string, two longs and an
 * int, with presence tracked by bits in zzc. Builder setters first call copyOnWrite when isBuilt
 * is set, then reach the instance mutators through the static forwarders. dynamicMethod serves the
 * runtime: it picks a case from o0O0O00.OooO00o and returns a new instance, a builder, schema
 * info, the shared default zzi or the lazily made parser zzj.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

import unnamed.PartProvider;
import unnamed.MessageParser;
import unnamed.SliceableList;

public final class o00Oo0 extends GeneratedMessageLite<
        o00Oo0, o00Oo0.Builder>
        implements PartProvider {

    /**
     * Presence bits: 0x1 is set with zze, 0x2 with zzf and 0x4 with zzg, and 0x8 is tested for
     * zzh. A bit stays set once written, even when the value stored is 0 or empty.
     */
    private int zzc;

    /**
     * Starts as the shared empty protobuf list, so OooooOo must make it mutable before any write.
     */
    private SliceableList<oo000o> zzd =
            GeneratedMessageLite.emptyProtobufList();

    public final List<oo000o> Oooo000() {
        return zzd;
    }

    public final oo000o OooOooo(int index) {
        return zzd.get(index);
    }

    public final int OoooO0O() {
        return zzd.size();
    }

    /**
     * Swaps a frozen list for a mutable copy and keeps an unfrozen one as is. Every list mutator
     * below calls this first, so a frozen list is never written in place.
     */
    public final void OooooOo() {
        SliceableList<oo000o> tmp = zzd;
        if (tmp.isFrozen()) {
            zzd = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * getClass() throws NullPointerException for a null element before the list is touched.
     */
    public final void Oooo(oo000o events) {
        events.getClass();
        OooooOo();
        zzd.add(events);
    }

    public final void Oooo00O(int index, oo000o events) {
        events.getClass();
        OooooOo();
        zzd.set(index, events);
    }

    /**
     * Copies before removing, so even a removal leaves a frozen list unchanged.
     */
    public final void OoooO(int index) {
        OooooOo();
        zzd.remove(index);
    }

    public final void OoooO00(Iterable<? extends oo000o> events) {
        OooooOo();
        AbstractMessageLite.addAll(events, zzd);
    }

    /**
     * Replaces the list instead of clearing it, so a list handed out earlier by Oooo000 keeps its
     * elements.
     */
    public final void Oooooo0() {
        zzd = GeneratedMessageLite.emptyProtobufList();
    }

    private String zze = "";

    /**
     * Rejects null through getClass(), then marks bit 0x1 before storing.
     */
    public final void OoooO0(String value) {
        value.getClass();
        zzc |= 0x00000001;
        zze = value;
    }

    public final String OoooOOO() {
        return zze;
    }

    private long zzf;

    /**
     * Marks bit 0x2, which OoooOOo reports; storing 0 still counts as set.
     */
    public final void Oooo00o(long value) {
        zzc |= 0x00000002;
        zzf = value;
    }

    public final boolean OoooOOo() {
        return (zzc & 0x00000002) != 0;
    }

    public final long OoooOo0() {
        return zzf;
    }

    private long zzg;

    public final boolean OoooOoO() {
        return (zzc & 0x00000004) != 0;
    }

    public final void OoooOO0(long value) {
        zzc |= 0x00000004;
        zzg = value;
    }

    public final long OoooOoo() {
        return zzg;
    }

    private int zzh;

    public final boolean Ooooo00() {
        return (zzc & 0x00000008) != 0;
    }

    public final int Ooooo0o() {
        return zzh;
    }


    /**
     * Dispatches on the slot o0O0O00.OooO00o[method - 1], so a method value of 1 reads slot 0. Its
     * entry picks one of cases 1 to 7, and any other entry reaches the throw at the end.
     */
    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1: {
                return new o00Oo0();
            }
            case 2: {
                return new o00Oo0.Builder(null);
            }
            // Case 3 passes the default instance, an info string and an object list naming
            // oo000o.class as the repeated element type to newMessageInfo, which describes the
            // fields.
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        oo000o.class,
                        "",
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(zzi, info, objects);
            }
            case 4: {
                return zzi;
            }
            // Double-checked locking: zzj is volatile and is read again under the class lock, so
            // concurrent first calls create only one parser.
            case 5: {
                MessageParser<o00Oo0> parser = zzj;
                if (parser == null) {
                    synchronized (o00Oo0.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<o00Oo0>(zzi);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            }
            // Case 6 reports the message as initialized every time (byte 1), and case 7 ignores
            // the value it is given.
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
     * Default instance, built once by the static block below and registered with
     * GeneratedMessageLite so the runtime can look it up by class.
     */
    private static final o00Oo0 zzi;

    static {
        o00Oo0 defaultInstance = new o00Oo0();
        zzi = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00Oo0.class, defaultInstance);
    }

    public static o00Oo0 OooooOO() {
        return zzi;
    }

    /**
     * Each call creates a new builder whose starting message comes from zzi.
     */
    public static o00Oo0.Builder OooooO0() {
        return (o00Oo0.Builder) zzi.createBuilder();
    }

    private static volatile MessageParser<o00Oo0> zzj;

    /**
     * The Builder calls these static forwarders. Each one applies the change straight to the
     * message it is given, with no copy-on-write check of its own.
     */
    public static void Oooo0(o00Oo0 builder) {
        builder.Oooooo0();
    }

    public static void Oooo0O0(o00Oo0 builder, int index) {
        builder.OoooO(index);
    }

    public static void Oooo0OO(o00Oo0 builder, int index, oo000o value) {
        builder.Oooo00O(index, value);
    }

    public static void Oooo0o(o00Oo0 builder, oo000o value) {
        builder.Oooo(value);
    }

    public static void Oooo0oO(o00Oo0 builder, Iterable values) {
        builder.OoooO00(values);
    }

    public static void Oooo0oo(
            o00Oo0 builder, String value) {
        builder.OoooO0(value);
    }

    public static void Oooo0o0(
            o00Oo0 builder, long value) {
        builder.Oooo00o(value);
    }

    public static void o000oOoO(
            o00Oo0 builder, long value) {
        builder.OoooOO0(value);
    }

    /**
     * Builder for {@link o00Oo0 message}.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<o00Oo0, o00Oo0.Builder>
            implements PartProvider {

        public Builder() {
            super(zzi);
        }

        public final oo000o OooOooo(int index) {
            return ((o00Oo0) instance).OooOooo(index);
        }

        /**
         * Every mutating Builder method opens with this check. When isBuilt is true, copyOnWrite
         * gives the builder its own copy of the message, so a message already returned by build
         * stays unchanged; the flag is then cleared.
         */
        public final o00Oo0.Builder OooOo(
                int index, oo000o value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0OO((o00Oo0) instance, index, value);
            return this;
        }

        /**
         * buildPartial turns the nested builder into a message without an initialization check
         * before it is stored at index.
         */
        public final o00Oo0.Builder OooOo0o(
                int index, oo000o.Builder builderForValue) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0OO((o00Oo0) instance, index, (oo000o) (GeneratedMessageLite) builderForValue.buildPartial());
            return this;
        }

        public final o00Oo0.Builder OooOoo0(oo000o value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0o((o00Oo0) instance, value);
            return this;
        }

        public final o00Oo0.Builder OooOoOO(
                oo000o.Builder builderForValue) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0o((o00Oo0) instance, (oo000o) (GeneratedMessageLite) builderForValue.buildPartial());
            return this;
        }

        public final o00Oo0.Builder OooOoo(
                Iterable<? extends oo000o> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0oO((o00Oo0) instance, values);
            return this;
        }

        /**
         * Resets the list to the shared empty one rather than clearing it in place.
         */
        public final o00Oo0.Builder Oooo0O0() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0((o00Oo0) instance);
            return this;
        }

        public final o00Oo0.Builder Oooo00o(int index) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0O0((o00Oo0) instance, index);
            return this;
        }

        /**
         * Read-only wrapper around the list the message holds now, so callers cannot add or remove
         * through it.
         */
        public final List<oo000o> Oooo000() {
            return Collections.unmodifiableList(
                    ((o00Oo0) instance).Oooo000());
        }

        public final int Oooo00O() {
            return ((o00Oo0) instance).OoooO0O();
        }

        public final String Oooo0OO() {
            return ((o00Oo0) instance).OoooOOO();
        }

        public final o00Oo0.Builder OooOooO(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0oo((o00Oo0) instance, value);
            return this;
        }

        public final long Oooo0o() {
            return ((o00Oo0) instance).OoooOo0();
        }

        public final o00Oo0.Builder OooOoO(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.Oooo0o0((o00Oo0) instance, value);
            return this;
        }

        public final boolean Oooo0o0() {
            return ((o00Oo0) instance).OoooOOo();
        }

        public final long Oooo0oO() {
            return ((o00Oo0) instance).OoooOoo();
        }

        public final o00Oo0.Builder Oooo0(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00Oo0.o000oOoO((o00Oo0) instance, value);
            return this;
        }

        /**
         * dynamicMethod case 2 calls this with null; the argument is not used.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

}
