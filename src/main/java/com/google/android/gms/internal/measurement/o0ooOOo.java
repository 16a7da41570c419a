/*
 * A lite message with no declared fields, so its message info comes from an empty object array.
 * dynamicMethod maps its argument through o0O0O00.OooO00o, the same table oo000o uses. It then
 * returns a new instance or builder, the default instance registered in the static block, or a
 * parser made once from that instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageParser;
import unnamed.PartProvider;

/** A message of the list that o00oO0o holds; its builder hands it to o00oO0o's builder. */
public final class o0ooOOo extends GeneratedMessageLite<o0ooOOo, o0ooOOo.Builder> implements PartProvider {
    /**
     * Set in the static block before registration; each Builder starts from it.
     */
    private static final o0ooOOo zzd;
    private static volatile MessageParser<o0ooOOo> zze;

    static {
        o0ooOOo defaultInstance = new o0ooOOo();
        zzd = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o0ooOOo.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A method of 0 or less indexes before the start of the table and throws
        // ArrayIndexOutOfBoundsException; unmapped values throw UnsupportedOperationException.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new o0ooOOo();
            case 2:
                return new o0ooOOo.Builder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzd, "", new Object[0]);
            case 4:
                return zzd;
            case 5:
                MessageParser<o0ooOOo> parser = zze;
                // Double-checked under the class lock so concurrent callers end up sharing one
                // parser.
                if (parser == null) {
                    synchronized (o0ooOOo.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<o0ooOOo, o0ooOOo.Builder> implements PartProvider {
        public Builder() {
            super(zzd);
        }
    }
}
