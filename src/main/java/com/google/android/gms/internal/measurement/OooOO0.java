package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.Bounded;
import unnamed.EnumVerifier;
import unnamed.Identifiable;
import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class OooOO0 extends GeneratedMessageLite<OooOO0, OooOO0.OooO00o> implements PartProvider {
    private static volatile MessageParser<OooOO0> zzi;
    private static final OooOO0 zzh = new OooOO0();
    private int zzc;
    private int zzd;
    private boolean zzf;
    private String zze = "";
    private SliceableList<String> zzg = GeneratedMessageLite.emptyProtobufList();

    public enum OooO0O0 implements Identifiable {
        UNKNOWN_MATCH_TYPE(0),
        REGEXP(1),
        BEGINS_WITH(2),
        ENDS_WITH(3),
        PARTIAL(4),
        EXACT(5),
        IN_LIST(6);

        public static final Bounded<OooOO0.OooO0O0> o00OooO0 = new OooOOOO();
        public final int o00OoOOo;

        OooO0O0(int number) {
            this.o00OoOOo = number;
        }

        public static OooOO0.OooO0O0 OooO0o0(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN_MATCH_TYPE;
                case 1:
                    return REGEXP;
                case 2:
                    return BEGINS_WITH;
                case 3:
                    return ENDS_WITH;
                case 4:
                    return PARTIAL;
                case 5:
                    return EXACT;
                case 6:
                    return IN_LIST;
                default:
                    return null;
            }
        }

        public static EnumVerifier OooO0oO() {
            return Oooo0.OooO00o;
        }

        @Override
        public final int getNumber() {
            return this.o00OoOOo;
        }

        @Override
        public final String toString() {
            return "<" + OooOO0.OooO0O0.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.o00OoOOo + " name=" + name() + ">";
        }
    }

    public static final class OooO00o extends GeneratedMessageLite.Builder<OooOO0, OooOO0.OooO00o> implements PartProvider {
        public OooO00o() {
            super(OooOO0.Oooo0oO());
        }

        public OooO00o(OooOO0O ignored) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OooOO0.class, zzh);
    }

    public static OooOO0 Oooo0o() {
        return zzh;
    }

    public static OooOO0 Oooo0oO() {
        return zzh;
    }

    // Dispatches the message operations through the ordinal switch map.
    @Override
    public final Object OooOOoo(int methodId, Object arg, Object extraArg) {
        int i = OooOO0O.OooO00o[methodId - 1];
        if (i == 1) {
            return new OooOO0();
        }
        if (i == 2) {
            return new OooOO0.OooO00o(null);
        }
        if (i == 3) {
            Object[] objArr = {"", "", OooOO0.OooO0O0.OooO0oO(), "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzh, "", objArr);
        } else if (i == 4) {
            return zzh;
        } else if (i == 5) {
            MessageParser<OooOO0> parser = zzi;
            if (parser == null) {
                synchronized (OooOO0.class) {
                    parser = zzi;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzh);
                        zzi = parser;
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

    public final OooOO0.OooO0O0 Oooo000() {
        OooOO0.OooO0O0 matchType = OooOO0.OooO0O0.OooO0o0(this.zzd);
        return matchType == null ? OooOO0.OooO0O0.UNKNOWN_MATCH_TYPE : matchType;
    }

    public final String Oooo00o() {
        return this.zze;
    }

    public final List<String> Oooo0OO() {
        return this.zzg;
    }

    public final int Oooo0o0() {
        return this.zzg.size();
    }

    public final boolean Oooo0() {
        return (this.zzc & 4) != 0;
    }

    public final boolean OooOooo() {
        return (this.zzc & 1) != 0;
    }

    public final boolean Oooo0O0() {
        return this.zzf;
    }

    public final boolean Oooo00O() {
        return (this.zzc & 2) != 0;
    }
}
