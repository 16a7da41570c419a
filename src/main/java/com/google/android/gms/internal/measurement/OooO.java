/*
 * Defines a GeneratedMessageLite message that holds an int, a String, a nested OooO0OO value and
 * three booleans, with presence bits kept in zzc. The only write path stores the string: it goes
 * through Oooo000, reached either directly, through the static OooOooo, or through
 * Builder.OooOo0o, and it marks bit 2. Reads return the fields as stored, except Oooo0O0, which
 * swaps in OooO0OO's shared default when the nested value is unset. dynamicMethod supplies the
 * superclass with new instances, builders, the shared default zzj and a lazily created parser.
 */
package com.google.android.gms.internal.measurement;

import unnamed.PartProvider;
import unnamed.MessageParser;

public final class OooO extends GeneratedMessageLite<OooO, OooO.Builder> implements PartProvider {
    private static final com.google.android.gms.internal.measurement.OooO zzj;
    private static volatile MessageParser<com.google.android.gms.internal.measurement.OooO> zzk;
    /**
     * Presence bits: Oooo000 sets bit 2, Oooo00O reads bit 1 and Oooo0o reads bit 32.
     */
    private int zzc;
    private int zzd;
    private String zze = "";
    private com.google.android.gms.internal.measurement.OooO0OO zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;

    public static final class Builder extends GeneratedMessageLite.Builder<com.google.android.gms.internal.measurement.OooO, Builder> implements PartProvider {
        public Builder() {
            super(com.google.android.gms.internal.measurement.OooO.zzj);
        }

        public final Builder OooOo0o(String value) {
            // When isBuilt is set, copyOnWrite runs before the write and the flag is then cleared,
            // so the next setter on this builder skips the copy.
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            ((com.google.android.gms.internal.measurement.OooO) this.instance).Oooo000(value);
            return this;
        }

        /**
         * The marker is ignored. dynamicMethod passes null here only to reach the no-argument
         * constructor.
         */
        public Builder(OooOO0O marker) {
            this();
        }
    }

    static {
        // The default must exist before any Builder is made, because Builder() hands zzj to its
        // superclass.
        com.google.android.gms.internal.measurement.OooO defaultInstance = new com.google.android.gms.internal.measurement.OooO();
        zzj = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.google.android.gms.internal.measurement.OooO.class, defaultInstance);
    }

    /**
     * Mutates message in place. Unlike the builder path, nothing is copied first.
     */
    public static void OooOooo(com.google.android.gms.internal.measurement.OooO message, String value) {
        message.Oooo000(value);
    }

    public final String Oooo0() {
        return this.zze;
    }

    public final void Oooo000(String value) {
        // A null value throws NullPointerException here, before bit 2 or zze change, so a failed
        // call leaves the message as it was.
        value.getClass();
        this.zzc |= 2;
        this.zze = value;
    }

    public final boolean Oooo00O() {
        return (this.zzc & 1) != 0;
    }

    public final int Oooo00o() {
        return this.zzd;
    }

    public final com.google.android.gms.internal.measurement.OooO0OO Oooo0O0() {
        // An unset nested field stays null internally. Callers get OooO0OO.Oooo0oo(), the shared
        // instance zzh, so the result is never null.
        com.google.android.gms.internal.measurement.OooO0OO criterion = this.zzf;
        return criterion == null ? com.google.android.gms.internal.measurement.OooO0OO.Oooo0oo() : criterion;
    }

    public final boolean Oooo0OO() {
        return this.zzg;
    }

    public final boolean Oooo0o() {
        return (this.zzc & 32) != 0;
    }

    public final boolean Oooo0o0() {
        return this.zzh;
    }

    public final boolean Oooo0oO() {
        return this.zzi;
    }

    // Performs the generated-message operation selected by op.
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op is mapped through the OooOO0O.OooO00o table before the switch. An op below 1
        // therefore throws ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7
        // reaches the default branch.
        switch (OooOO0O.OooO00o[op - 1]) {
            case 1:
                return new com.google.android.gms.internal.measurement.OooO();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objectArr = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzj, "", objectArr);
            case 4:
                return zzj;
            case 5:
                // Double-checked locking: the volatile zzk is read once into a local and rechecked
                // under the class lock. Concurrent first calls therefore create a single parser,
                // and every thread sees it fully built.
                MessageParser<com.google.android.gms.internal.measurement.OooO> parser = zzk;
                if (parser == null) {
                    synchronized (com.google.android.gms.internal.measurement.OooO.class) {
                        parser = zzk;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzj);
                            zzk = parser;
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

    public static com.google.android.gms.internal.measurement.OooO Oooo() {
        return zzj;
    }

    /**
     * The new builder starts from the shared default zzj. Its first setter call goes through the
     * copyOnWrite guard above.
     */
    public static Builder Oooo0oo() {
        return (Builder) zzj.createBuilder();
    }
}
