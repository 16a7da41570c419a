/*
 * Defines a GeneratedMessageLite message with two repeated fields, plus an int, two booleans and a
 * presence bit field zzc: zze holds OooO messages and zzf holds OooO0O0 messages. Both lists start
 * from emptyProtobufList(). The first time an element is replaced while a list is frozen, that
 * list is swapped for mutableCopy. Builder methods replace elements using buildPartial() of
 * element builders, and they read sizes and elements straight from the wrapped instance.
 * dynamicMethod gives the superclass new instances, builders, the default zzi and a lazily created
 * parser.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.PartProvider;
import unnamed.MessageParser;
import unnamed.SliceableList;

public final class OooO00o extends GeneratedMessageLite<OooO00o, OooO00o.Builder> implements PartProvider {
    private static final com.google.android.gms.internal.measurement.OooO00o zzi;
    private static volatile MessageParser<com.google.android.gms.internal.measurement.OooO00o> zzj;
    /**
     * Presence bits: only bit 1 is read here, by Oooo0O0, and none of the methods shown sets a
     * bit.
     */
    private int zzc;
    private boolean zzh;
    /**
     * Reassigned only in Oooo00O, when the current list is frozen and must be copied before a
     * write.
     */
    private SliceableList<com.google.android.gms.internal.measurement.OooO> zze = GeneratedMessageLite.emptyProtobufList();
    /**
     * Reassigned only in Oooo000, under the same frozen-copy rule as zze.
     */
    private SliceableList<com.google.android.gms.internal.measurement.OooO0O0> zzf = GeneratedMessageLite.emptyProtobufList();
    private boolean zzg;
    private int zzd;

    public static final class Builder extends GeneratedMessageLite.Builder<com.google.android.gms.internal.measurement.OooO00o, Builder> implements PartProvider {
        public Builder() {
            super(com.google.android.gms.internal.measurement.OooO00o.zzi);
        }

        /**
         * Applies the copyOnWrite guard, converts the element builder with buildPartial(), then
         * replaces the zzf element at index.
         */
        public final Builder OooOo(int index, com.google.android.gms.internal.measurement.OooO0O0.Builder builderForValue) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((com.google.android.gms.internal.measurement.OooO00o) this.instance).Oooo000(index, (com.google.android.gms.internal.measurement.OooO0O0) builderForValue.buildPartial());
            return this;
        }

        /**
         * Reports the size of zze, the OooO list. OooOoo0 reports the size of zzf.
         */
        public final int OooOo0o() {
            return ((com.google.android.gms.internal.measurement.OooO00o) this.instance).Oooo0oO();
        }

        /**
         * Replaces the zze element at index with buildPartial() of the given builder. The index
         * must already exist, because List.set replaces an element and never appends.
         */
        public final Builder OooOoO(int index, com.google.android.gms.internal.measurement.OooO.Builder builderForValue) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((com.google.android.gms.internal.measurement.OooO00o) this.instance).Oooo00O(index, (com.google.android.gms.internal.measurement.OooO) builderForValue.buildPartial());
            return this;
        }

        public final int OooOoo0() {
            return ((com.google.android.gms.internal.measurement.OooO00o) this.instance).Oooo();
        }

        public final com.google.android.gms.internal.measurement.OooO0O0 OooOoo(int index) {
            return ((com.google.android.gms.internal.measurement.OooO00o) this.instance).Oooo0o0(index);
        }

        /**
         * Reads zze and pairs with OooOoO. OooOoo reads zzf instead.
         */
        public final com.google.android.gms.internal.measurement.OooO OooOoOO(int i) {
            return ((com.google.android.gms.internal.measurement.OooO00o) this.instance).OooOooo(i);
        }

        public Builder(OooOO0O marker) {
            this();
        }
    }

    static {
        com.google.android.gms.internal.measurement.OooO00o defaultInstance = new com.google.android.gms.internal.measurement.OooO00o();
        zzi = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.google.android.gms.internal.measurement.OooO00o.class, defaultInstance);
    }

    /**
     * Both static forwarders mutate the message in place, without the builder's copyOnWrite step.
     */
    public static void Oooo0(com.google.android.gms.internal.measurement.OooO00o message, int index, com.google.android.gms.internal.measurement.OooO value) {
        message.Oooo00O(index, value);
    }

    public static void Oooo00o(com.google.android.gms.internal.measurement.OooO00o message, int index, com.google.android.gms.internal.measurement.OooO0O0 value) {
        message.Oooo000(index, value);
    }

    public final int Oooo0oO() {
        return this.zze.size();
    }

    public final com.google.android.gms.internal.measurement.OooO OooOooo(int index) {
        return (com.google.android.gms.internal.measurement.OooO) this.zze.get(index);
    }

    /**
     * A null value is rejected before the list is touched.
     */
    public final void Oooo00O(int index, com.google.android.gms.internal.measurement.OooO value) {
        value.getClass();
        SliceableList<com.google.android.gms.internal.measurement.OooO> sliceableList = this.zze;
        // The frozen check must come before set, so the write lands in a mutable copy rather than
        // the frozen list. For a list of 3 elements, index runs from 0 to 2, and the size stays 3
        // afterwards.
        if (sliceableList.isFrozen()) {
            this.zze = GeneratedMessageLite.mutableCopy(sliceableList);
        }
        this.zze.set(index, value);
    }

    public final boolean Oooo0O0() {
        return (this.zzc & 1) != 0;
    }

    public final int Oooo0OO() {
        return this.zzd;
    }

    /**
     * Returns the field itself, not a copy. If Oooo00O later swaps in a mutable copy, a list
     * obtained earlier no longer shows new writes.
     */
    public final List<com.google.android.gms.internal.measurement.OooO> Oooo0o() {
        return this.zze;
    }

    public final int Oooo() {
        return this.zzf.size();
    }

    public final com.google.android.gms.internal.measurement.OooO0O0 Oooo0o0(int index) {
        return (com.google.android.gms.internal.measurement.OooO0O0) this.zzf.get(index);
    }

    /**
     * Same copy-before-set order as Oooo00O, applied to zzf.
     */
    public final void Oooo000(int index, com.google.android.gms.internal.measurement.OooO0O0 value) {
        value.getClass();
        SliceableList<com.google.android.gms.internal.measurement.OooO0O0> sliceableList = this.zzf;
        if (sliceableList.isFrozen()) {
            this.zzf = GeneratedMessageLite.mutableCopy(sliceableList);
        }
        this.zzf.set(index, value);
    }

    public final List<com.google.android.gms.internal.measurement.OooO0O0> Oooo0oo() {
        return this.zzf;
    }

    // Performs the generated-message operation selected by op.
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op goes through the same OooOO0O.OooO00o lookup as the other messages here, so an op
        // below 1 throws ArrayIndexOutOfBoundsException.
        switch (OooOO0O.OooO00o[op - 1]) {
            case 1:
                return new com.google.android.gms.internal.measurement.OooO00o();
            case 2:
                return new Builder(null);
            case 3:
                // The array carries OooO.class and OooO0O0.class, the same classes as the element
                // types of zze and zzf.
                Object[] objectArr = {"", "", "", com.google.android.gms.internal.measurement.OooO.class, "", com.google.android.gms.internal.measurement.OooO0O0.class, "", ""};
                return GeneratedMessageLite.newMessageInfo(zzi, "", objectArr);
            case 4:
                return zzi;
            case 5:
                // Double-checked locking on the volatile zzj: a single parser is created, built
                // from the default zzi, and safely published to all threads.
                MessageParser<com.google.android.gms.internal.measurement.OooO00o> parser = zzj;
                if (parser == null) {
                    synchronized (com.google.android.gms.internal.measurement.OooO00o.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzi);
                            zzj = parser;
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
     * Returns the shared default zzi. Any static forwarder applied to it changes the instance
     * every caller of this method shares.
     */
    public static com.google.android.gms.internal.measurement.OooO00o OoooO00() {
        return zzi;
    }
}
