/*
 * A lite message with no declared fields, so its message info is built from an empty object array.
 * Its dispatch uses o0O0O00.OooO00o, the table o0ooOOo also reads, at index method - 1. It returns
 * a new instance or builder, the default instance registered in the static block, or a parser
 * created once from that instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

/** A message of the list that o00Oo0 holds; its builder hands it to o00Oo0's builder. */
public final class oo000o extends GeneratedMessageLite<oo000o, oo000o.Builder> implements PartProvider {
    /**
     * Registered in the static block; each Builder's constructor starts from it.
     */
    private static final oo000o zzd;
    private static volatile MessageParser<oo000o> zze;

    static {
        oo000o defaultInstance = new oo000o();
        zzd = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(oo000o.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index method - 1 means a method of 0 or less throws ArrayIndexOutOfBoundsException;
        // mapped values outside 1..7 throw UnsupportedOperationException.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new oo000o();
            case 2:
                return new oo000o.Builder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzd, "", new Object[0]);
            case 4:
                return zzd;
            case 5:
                MessageParser<oo000o> parser = zze;
                // Re-read inside the lock so a thread that waited reuses the parser stored by the
                // first thread.
                if (parser == null) {
                    synchronized (oo000o.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<oo000o, oo000o.Builder> implements PartProvider {
        public Builder() {
            super(zzd);
        }
    }
}
