/*
 * A lite message with no declared fields: its message info is built from an empty object array.
 * dynamicMethod maps its argument through o000oOoO.OooO00o at index method - 1. It then creates an
 * instance or a builder, returns the default instance registered in the static block, or lazily
 * makes a parser from that instance under the class lock.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

/** A message of the list that OooOo holds (its last repeated field). */
public final class o00000 extends GeneratedMessageLite<o00000, o00000.Builder> implements PartProvider {
    /**
     * Assigned once in the static block; Builder's constructor passes it as the starting message.
     */
    private static final o00000 zzd;
    private static volatile MessageParser<o00000> zze;

    static {
        o00000 defaultInstance = new o00000();
        zzd = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00000.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (o000oOoO.OooO00o[method - 1]) {
            case 1:
                return new o00000();
            case 2:
                return new o00000.Builder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzd, "", new Object[0]);
            case 4:
                return zzd;
            case 5:
                MessageParser<o00000> parser = zze;
                // Checked again inside the lock so only one parser is ever stored; zze is volatile
                // so the stored parser is published safely.
                if (parser == null) {
                    synchronized (o00000.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzd);
                            zze = parser;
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

    public static final class Builder extends GeneratedMessageLite.Builder<o00000, o00000.Builder> implements PartProvider {
        public Builder() {
            super(zzd);
        }
    }
}
