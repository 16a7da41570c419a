/*
 * Holds a lite message with a match type, an expression string, a case-sensitivity flag and a list
 * of strings, and serves the generated-message operations through dynamicMethod. Bits of zzc mark
 * which optional fields were set, while the getters read the fields directly. The default instance
 * zzh is created in its field initializer before the static block registers it. That instance
 * seeds every Builder and the lazily made parser.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.Bounded;
import unnamed.EnumVerifier;
import unnamed.Identifiable;
import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class StringFilter extends GeneratedMessageLite<StringFilter, StringFilter.Builder> implements PartProvider {
    private static volatile MessageParser<StringFilter> zzi;
    /**
     * Created before the static block runs, because static initializers and static blocks execute
     * in source order.
     */
    private static final StringFilter zzh = new StringFilter();
    /**
     * Presence bits: 1 match type, 2 expression, 4 the field behind Oooo0.
     */
    private int zzc;
    private int zzd;
    private boolean zzf;
    private String zze = "";
    /**
     * Starts as the shared empty protobuf list, so getExpressionListCount is 0 until elements are
     * set.
     */
    private SliceableList<String> zzg = GeneratedMessageLite.emptyProtobufList();

    public enum MatchType implements Identifiable {
        UNKNOWN_MATCH_TYPE(0),
        REGEXP(1),
        BEGINS_WITH(2),
        ENDS_WITH(3),
        PARTIAL(4),
        EXACT(5),
        IN_LIST(6);

        public static final Bounded<StringFilter.MatchType> internalValueMap = new MatchTypeValueMap();
        public final int value;

        MatchType(int number) {
            this.value = number;
        }

        /**
         * Numbers 0..6 map to constants; anything else, for example 7, gives null.
         */
        public static StringFilter.MatchType forNumber(int i) {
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

        public static EnumVerifier internalGetVerifier() {
            return MatchTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final String toString() {
            // Uses the same debug format as NumberFilter's enum: class name, identity hash in hex,
            // number and name.
            return "<" + StringFilter.MatchType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StringFilter, StringFilter.Builder> implements PartProvider {
        public Builder() {
            // Oooo0oO returns zzh, so each builder starts from the default instance.
            super(StringFilter.Oooo0oO());
        }

        public Builder(OooOO0O ignored) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringFilter.class, zzh);
    }

    public static StringFilter Oooo0o() {
        return zzh;
    }

    public static StringFilter Oooo0oO() {
        return zzh;
    }

    // Dispatches the message operations through the ordinal switch map.
    @Override
    public final Object dynamicMethod(int methodId, Object arg, Object extraArg) {
        // Dispatch works as in NumberFilter: methodId - 1 indexes OooOO0O.OooO00o, mapped values
        // 1..7 pick the operation, and any other value throws UnsupportedOperationException.
        int i = OooOO0O.OooO00o[methodId - 1];
        if (i == 1) {
            return new StringFilter();
        }
        if (i == 2) {
            return new StringFilter.Builder(null);
        }
        if (i == 3) {
            // Unlike NumberFilter's array, this one has six entries, and its third entry is
            // MatchType's verifier.
            Object[] objArr = {"", "", StringFilter.MatchType.internalGetVerifier(), "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zzh, "", objArr);
        } else if (i == 4) {
            return zzh;
        } else if (i == 5) {
            MessageParser<StringFilter> parser = zzi;
            // The parser is built once under the class lock; the second read inside the lock stops
            // a thread that was waiting from making another.
            if (parser == null) {
                synchronized (StringFilter.class) {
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

    public final StringFilter.MatchType getMatchType() {
        StringFilter.MatchType matchType = StringFilter.MatchType.forNumber(this.zzd);
        // An unmapped stored number such as 8 reads as UNKNOWN_MATCH_TYPE, never null.
        return matchType == null ? StringFilter.MatchType.UNKNOWN_MATCH_TYPE : matchType;
    }

    public final String getExpression() {
        return this.zze;
    }

    public final List<String> getExpressionList() {
        // Returns the stored list object itself.
        return this.zzg;
    }

    public final int getExpressionListCount() {
        return this.zzg.size();
    }

    public final boolean Oooo0() {
        return (this.zzc & 4) != 0;
    }

    public final boolean hasMatchType() {
        return (this.zzc & 1) != 0;
    }

    public final boolean getCaseSensitive() {
        return this.zzf;
    }

    public final boolean hasExpression() {
        return (this.zzc & 2) != 0;
    }
}
