/*
 * Defines a GeneratedMessageLite message with a string zze, a repeated field zzf of OooO0OO
 * messages, a nested NumberFilter zzh, an int, four booleans and presence bits in zzc. The string
 * setter marks bit 2. The list setter copies a frozen list before replacing an element. Builder
 * forwards both writes after its copyOnWrite check and offers read-throughs for the string, the
 * list size and single elements. Oooo returns NumberFilter.Oooo0oo() in place of an unset zzh.
 * dynamicMethod serves the superclass instances, builders, the default zzl and a lazily created
 * parser.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.PartProvider;
import unnamed.MessageParser;
import unnamed.SliceableList;

public final class OooO0O0 extends GeneratedMessageLite<OooO0O0, OooO0O0.Builder> implements PartProvider {
    private static final com.google.android.gms.internal.measurement.OooO0O0 zzl;
    private static volatile MessageParser<com.google.android.gms.internal.measurement.OooO0O0> zzm;
    /**
     * Presence bits: Oooo0 sets bit 2, while Oooo0O0, Oooo0oo and OoooO0O read bits 1, 8 and 64.
     */
    private int zzc;
    private int zzd;
    private boolean zzg;
    private com.google.android.gms.internal.measurement.NumberFilter zzh;
    private boolean zzi;
    private boolean zzj;
    private String zze = "";
    /**
     * Reassigned only in Oooo000, when the current list is frozen.
     */
    private SliceableList<com.google.android.gms.internal.measurement.OooO0OO> zzf = GeneratedMessageLite.emptyProtobufList();
    private boolean zzk;

    public static final class Builder extends GeneratedMessageLite.Builder<com.google.android.gms.internal.measurement.OooO0O0, Builder> implements PartProvider {
        public Builder() {
            super(com.google.android.gms.internal.measurement.OooO0O0.zzl);
        }

        /**
         * Runs the copyOnWrite guard, then Oooo0, which rejects null and sets bit 2.
         */
        public final Builder OooOo(String value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((com.google.android.gms.internal.measurement.OooO0O0) this.instance).Oooo0(value);
            return this;
        }

        /**
         * Takes a finished OooO0OO rather than a builder, unlike OooO00o's list setters. The
         * reference is stored as given.
         */
        public final Builder OooOo0o(int index, com.google.android.gms.internal.measurement.OooO0OO value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((com.google.android.gms.internal.measurement.OooO0O0) this.instance).Oooo000(index, value);
            return this;
        }

        public final com.google.android.gms.internal.measurement.OooO0OO OooOoO(int index) {
            return ((com.google.android.gms.internal.measurement.OooO0O0) this.instance).OooOooo(index);
        }

        /**
         * Read-throughs on the wrapped instance. They do not trigger copyOnWrite.
         */
        public final String OooOoOO() {
            return ((com.google.android.gms.internal.measurement.OooO0O0) this.instance).Oooo0o0();
        }

        public final int OooOoo0() {
            return ((com.google.android.gms.internal.measurement.OooO0O0) this.instance).Oooo0oO();
        }

        public Builder(OooOO0O marker) {
            this();
        }
    }

    static {
        com.google.android.gms.internal.measurement.OooO0O0 defaultInstance = new com.google.android.gms.internal.measurement.OooO0O0();
        zzl = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.google.android.gms.internal.measurement.OooO0O0.class, defaultInstance);
    }

    /**
     * Static forwarders mutate message in place, without any builder copy step.
     */
    public static void Oooo00O(com.google.android.gms.internal.measurement.OooO0O0 message, int index, com.google.android.gms.internal.measurement.OooO0OO value) {
        message.Oooo000(index, value);
    }

    public static void Oooo00o(com.google.android.gms.internal.measurement.OooO0O0 message, String value) {
        message.Oooo0(value);
    }

    public final com.google.android.gms.internal.measurement.OooO0OO OooOooo(int index) {
        return (com.google.android.gms.internal.measurement.OooO0OO) this.zzf.get(index);
    }

    public final com.google.android.gms.internal.measurement.NumberFilter Oooo() {
        // An unassigned zzh is null, and callers get NumberFilter.Oooo0oo() in its place.
        com.google.android.gms.internal.measurement.NumberFilter comparisonFilter = this.zzh;
        return comparisonFilter == null ? com.google.android.gms.internal.measurement.NumberFilter.Oooo0oo() : comparisonFilter;
    }

    public final void Oooo0(String value) {
        // A null value throws NullPointerException before bit 2 or zze change.
        value.getClass();
        this.zzc |= 2;
        this.zze = value;
    }

    public final void Oooo000(int index, com.google.android.gms.internal.measurement.OooO0OO value) {
        value.getClass();
        SliceableList<com.google.android.gms.internal.measurement.OooO0OO> sliceableList = this.zzf;
        // The mutable copy must be in place before set. With 2 elements, index 1 replaces the
        // second one and the size stays 2. Index 2 is outside the list, since set does not append.
        if (sliceableList.isFrozen()) {
            this.zzf = GeneratedMessageLite.mutableCopy(sliceableList);
        }
        this.zzf.set(index, value);
    }

    public final boolean Oooo0O0() {
        return (this.zzc & 1) != 0;
    }

    public final int Oooo0OO() {
        return this.zzd;
    }

    /**
     * Returns the live field, not a copy. After a later frozen-copy swap in Oooo000, a list
     * obtained earlier no longer shows writes.
     */
    public final List<com.google.android.gms.internal.measurement.OooO0OO> Oooo0o() {
        return this.zzf;
    }

    public final String Oooo0o0() {
        return this.zze;
    }

    public final int Oooo0oO() {
        return this.zzf.size();
    }

    public final boolean Oooo0oo() {
        return (this.zzc & 8) != 0;
    }

    public final boolean OoooO() {
        return this.zzk;
    }

    public final boolean OoooO0() {
        return this.zzj;
    }

    public final boolean OoooO00() {
        return this.zzi;
    }

    public final boolean OoooO0O() {
        return (this.zzc & 64) != 0;
    }

    // Performs the generated-message operation selected by op.
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Same op lookup as the other messages. The array below includes OooO0OO.class, matching
        // zzf's element type.
        switch (OooOO0O.OooO00o[op - 1]) {
            case 1:
                return new com.google.android.gms.internal.measurement.OooO0O0();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objectArr = {"", "", "", "", com.google.android.gms.internal.measurement.OooO0OO.class, "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzl, "", objectArr);
            case 4:
                return zzl;
            case 5:
                // Double-checked locking on the volatile zzm, so concurrent first calls create a
                // single parser.
                MessageParser<com.google.android.gms.internal.measurement.OooO0O0> parser = zzm;
                if (parser == null) {
                    synchronized (com.google.android.gms.internal.measurement.OooO0O0.class) {
                        parser = zzm;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzl);
                            zzm = parser;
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
     * The cast assumes createBuilder yields this class's Builder. dynamicMethod's builder case
     * constructs exactly that type.
     */
    public static Builder OoooOO0() {
        return (Builder) zzl.createBuilder();
    }

    public static com.google.android.gms.internal.measurement.OooO0O0 o000oOoO() {
        return zzl;
    }
}
