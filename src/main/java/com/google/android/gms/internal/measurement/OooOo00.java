/*
 * Defines a protobuf-lite message with a string, two booleans, an int and a bit field of presence
 * flags, and registers one shared default instance. The nested Builder starts from that default.
 * Its getters read the builder's instance directly. Its one setter copies the instance if it was
 * already built, then stores the string through a static helper that also sets presence bit 1.
 * dynamicMethod serves the framework's requests by table lookup, in the same way as the sibling
 * message classes.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

public final class OooOo00 extends GeneratedMessageLite<OooOo00, OooOo00.Builder> implements PartProvider {
    private static volatile MessageParser<OooOo00> zzi;
    private static final OooOo00 zzh = new OooOo00();
    /**
     * Presence bits: Oooo00O sets value 1 when zzd is assigned, and Oooo0O0 tests value 8.
     */
    private int zzc;
    private boolean zze;
    private boolean zzf;
    private int zzg;
    private String zzd = "";

    public static final class Builder extends GeneratedMessageLite.Builder<OooOo00, OooOo00.Builder> implements PartProvider {
        public Builder() {
            super(OooOo00.Oooo0o0());
        }

        public Builder(o000oOoO ignored) {
            this();
        }

        public final String OooOo() {
            return ((OooOo00) this.instance).OooOooo();
        }

        /**
         * The copy-on-write step keeps a message already built from this builder from seeing the
         * new string.
         */
        public final OooOo00.Builder OooOo0o(String value) {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            OooOo00.Oooo000((OooOo00) this.instance, value);
            return this;
        }

        public final boolean OooOoO() {
            return ((OooOo00) this.instance).Oooo00o();
        }

        public final boolean OooOoOO() {
            return ((OooOo00) this.instance).Oooo0();
        }

        public final int OooOoo() {
            return ((OooOo00) this.instance).Oooo0OO();
        }

        public final boolean OooOoo0() {
            return ((OooOo00) this.instance).Oooo0O0();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OooOo00.class, zzh);
    }

    public static void Oooo000(OooOo00 message, String value) {
        message.Oooo00O(value);
    }

    public static OooOo00 Oooo0o0() {
        return zzh;
    }

    // Dispatches the message operations through the ordinal switch map.
    @Override
    public final Object dynamicMethod(int methodId, Object arg, Object extraArg) {
        // Request ids map to cases through o000oOoO's table; an unmapped id throws
        // UnsupportedOperationException.
        int i = o000oOoO.OooO00o[methodId - 1];
        if (i == 1) {
            return new OooOo00();
        }
        if (i == 2) {
            return new OooOo00.Builder(null);
        }
        if (i == 3) {
            Object[] objArr = {"", "", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzh, "", objArr);
        } else if (i == 4) {
            return zzh;
        } else if (i == 5) {
            // Double-checked locking on the volatile field creates the parser at most once.
            MessageParser<OooOo00> parser = zzi;
            if (parser == null) {
                synchronized (OooOo00.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzh);
                        zzi = parser;
                    }
                }
            }
            return parser;
        } else if (i == 6) {
            // Always reports the message as initialized.
            return (byte) 1;
        } else if (i == 7) {
            return null;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final void Oooo00O(String value) {
        // The null check comes first, so a null value throws before the presence bit is set or the
        // field changes.
        value.getClass();
        // Sets only bit 1, so other flags are kept; for example, zzc 8 becomes 9.
        this.zzc |= 1;
        this.zzd = value;
    }

    public final boolean Oooo0O0() {
        return (this.zzc & 8) != 0;
    }

    public final String OooOooo() {
        return this.zzd;
    }

    public final boolean Oooo0() {
        return this.zzf;
    }

    public final boolean Oooo00o() {
        return this.zze;
    }

    public final int Oooo0OO() {
        return this.zzg;
    }
}
