/*
 * Defines a protobuf-lite message with two strings and a presence bit field, and registers one
 * shared default instance. Its Builder only wraps that default and has no setters. dynamicMethod
 * serves framework requests by table lookup, in the same way as the sibling messages.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

public final class Oooo000 extends GeneratedMessageLite<Oooo000, Oooo000.Builder> implements PartProvider {
    /**
     * Set lazily under the class lock in dynamicMethod case 5.
     */
    private static volatile MessageParser<Oooo000> zzg;
    private static final Oooo000 zzf = new Oooo000();
    private int zzc;
    private String zzd = "";
    private String zze = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Oooo000, Oooo000.Builder> implements PartProvider {
        public Builder() {
            super(Oooo000.Oooo00O());
        }

        public Builder(o000oOoO ignored) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Oooo000.class, zzf);
    }

    public static Oooo000 Oooo00O() {
        return zzf;
    }

    // Dispatches the message operations through the ordinal switch map.
    @Override
    public final Object dynamicMethod(int methodId, Object arg, Object extraArg) {
        // Cases come from o000oOoO's table; any other case throws UnsupportedOperationException.
        int i = o000oOoO.OooO00o[methodId - 1];
        if (i == 1) {
            return new Oooo000();
        }
        if (i == 2) {
            return new Oooo000.Builder(null);
        }
        if (i == 3) {
            // The message info array has three entries, one more than the number of string fields.
            Object[] objArr = {"", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzf, "", objArr);
        } else if (i == 4) {
            return zzf;
        } else if (i == 5) {
            MessageParser<Oooo000> parser = zzg;
            if (parser == null) {
                synchronized (Oooo000.class) {
                    parser = zzg;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzf);
                        zzg = parser;
                    }
                }
            }
            return parser;
        } else if (i == 6) {
            return (byte) 1;
        } else if (i == 7) {
            return null;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns "" until the field is set, because that is its initial value.
     */
    public final String OooOooo() {
        return this.zzd;
    }

    public final String Oooo000() {
        return this.zze;
    }
}
