/*
 * Defines a protobuf-lite message holding a long, an int, a boolean, two strings and four repeated
 * lists, with one shared default instance registered when the class loads. The nested Builder
 * wraps an instance of the message and, before any write, copies it if it was already built, so
 * messages handed out stay unchanged. Writes from the builder go through static helpers that call
 * instance methods, which copy the repeated list zzh before setting an element. dynamicMethod
 * answers the framework's requests (new instance, new builder, message info, default instance,
 * parser, memoized state) by looking up the request id in a table.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class OooOo extends GeneratedMessageLite<OooOo, OooOo.Builder> implements PartProvider {
    /**
     * Created lazily in dynamicMethod case 5; volatile so the double-checked lock there publishes
     * a fully built parser.
     */
    private static volatile MessageParser<OooOo> zzn;
    /**
     * Shared default instance: the Builder starts from it, and cases 3 and 4 of dynamicMethod use
     * it.
     */
    private static final OooOo zzm = new OooOo();
    /**
     * Presence bits: value 1 is tested by Oooo0 and value 2 by Oooo0OO.
     */
    private int zzc;
    private long zzd;
    private int zzf;
    private boolean zzk;
    private String zze = "";
    private SliceableList<Oooo000> zzg = GeneratedMessageLite.emptyProtobufList();
    /**
     * Starts as the shared empty list; Oooo000 swaps it for a mutable copy before it writes.
     */
    private SliceableList<OooOo00> zzh = GeneratedMessageLite.emptyProtobufList();
    private SliceableList<com.google.android.gms.internal.measurement.OooO00o> zzi = GeneratedMessageLite.emptyProtobufList();
    private String zzj = "";
    private SliceableList<o00000> zzl = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<OooOo, OooOo.Builder> implements PartProvider {
        public Builder() {
            super(OooOo.OoooO0O());
        }

        public Builder(o000oOoO ignored) {
            this();
        }

        public final OooOo00 OooOo(int index) {
            return ((OooOo) this.instance).OooOooo(index);
        }

        public final int OooOo0o() {
            return ((OooOo) this.instance).Oooo0oO();
        }

        /**
         * If a build already handed out the current instance, copyOnWrite gives the builder a
         * fresh copy and clears isBuilt, so the built message is not changed; the element at index
         * is then replaced with the partial build of the given builder.
         */
        public final OooOo.Builder OooOoO(int index, OooOo00.Builder builder) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OooOo.Oooo00o((OooOo) this.instance, index, (OooOo00) ((GeneratedMessageLite) builder.buildPartial()));
            return this;
        }

        /**
         * Wraps the list in a read-only view, so callers cannot change it without going through
         * the builder's copy-on-write step.
         */
        public final List<com.google.android.gms.internal.measurement.OooO00o> OooOoOO() {
            return Collections.unmodifiableList(((OooOo) this.instance).Oooo0oo());
        }

        /**
         * Uses the same copy-on-write check as OooOoO, then resets zzi to the empty list.
         */
        public final OooOo.Builder OooOoo0() {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OooOo.Oooo00O((OooOo) this.instance);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OooOo.class, zzm);
    }

    public static void Oooo00O(OooOo message) {
        message.OoooO();
    }

    public static void Oooo00o(OooOo message, int index, OooOo00 element) {
        message.Oooo000(index, element);
    }

    public static OooOo.Builder OoooO00() {
        return (OooOo.Builder) zzm.createBuilder();
    }

    public static OooOo OoooO0() {
        return zzm;
    }

    public static OooOo OoooO0O() {
        return zzm;
    }

    // Dispatches the message operations through the ordinal switch map.
    @Override
    public final Object dynamicMethod(int methodId, Object arg, Object extraArg) {
        // Turns the request id into a case through the table in o000oOoO; an id outside the table
        // throws ArrayIndexOutOfBoundsException, and a table entry of 0 reaches the
        // UnsupportedOperationException.
        int i = o000oOoO.OooO00o[methodId - 1];
        if (i == 1) {
            return new OooOo();
        }
        if (i == 2) {
            return new OooOo.Builder(null);
        }
        if (i == 3) {
            // The class entries give the element types of the repeated lists zzg, zzh, zzi and
            // zzl, in that field order.
            Object[] objArr = {"", "", "", "", "", Oooo000.class, "", OooOo00.class, "",
                    com.google.android.gms.internal.measurement.OooO00o.class, "", "", "",
                    o00000.class};
            return GeneratedMessageLite.newMessageInfo(zzm, "", objArr);
        } else if (i == 4) {
            return zzm;
        } else if (i == 5) {
            // Reads the volatile field once; only a thread that still finds null while holding the
            // class lock creates the parser, so there is only one.
            MessageParser<OooOo> parser = zzn;
            if (parser == null) {
                synchronized (OooOo.class) {
                    parser = zzn;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzm);
                        zzn = parser;
                    }
                }
            }
            return parser;
        } else if (i == 6) {
            // Always reports the message as initialized (1).
            return (byte) 1;
        } else if (i == 7) {
            // A request to store the memoized initialized state is ignored.
            return null;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final OooOo00 OooOooo(int index) {
        return this.zzh.get(index);
    }

    public final boolean Oooo() {
        return this.zzk;
    }

    public final boolean Oooo0() {
        return (this.zzc & 1) != 0;
    }

    public final void Oooo000(int index, OooOo00 element) {
        // getClass() throws NullPointerException on a null element before the list is touched.
        element.getClass();
        SliceableList<OooOo00> current = this.zzh;
        // Copy the list before writing when it is not mutable.
        if (current.isFrozen()) {
            this.zzh = GeneratedMessageLite.mutableCopy(current);
        }
        // set keeps the size unchanged; an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        this.zzh.set(index, element);
    }

    public final long Oooo0O0() {
        return this.zzd;
    }

    public final boolean Oooo0OO() {
        return (this.zzc & 2) != 0;
    }

    public final List<Oooo000> Oooo0o() {
        return this.zzg;
    }

    public final String Oooo0o0() {
        return this.zze;
    }

    public final int Oooo0oO() {
        return this.zzh.size();
    }

    public final List<com.google.android.gms.internal.measurement.OooO00o> Oooo0oo() {
        return this.zzi;
    }

    public final void OoooO() {
        // Assigns a new empty list instead of clearing the old one, so a list that another
        // instance still shares is not modified.
        this.zzi = GeneratedMessageLite.emptyProtobufList();
    }
}
