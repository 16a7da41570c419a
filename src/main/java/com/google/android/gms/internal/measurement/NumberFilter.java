/*
 * Holds a lite message with a comparison type, a flag and three strings (a value plus a minimum
 * and maximum), and answers the generated-message operations through dynamicMethod. Each optional
 * field's presence is a bit in zzc, which the has-methods test, while the getters read the stored
 * fields directly. One default instance, made in the static block and registered with
 * GeneratedMessageLite, seeds every Builder and is what the static accessors return. The parser is
 * made lazily from that instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.Bounded;
import unnamed.EnumVerifier;
import unnamed.Identifiable;
import unnamed.PartProvider;
import unnamed.MessageParser;

public final class NumberFilter extends GeneratedMessageLite<NumberFilter, NumberFilter.Builder> implements PartProvider {
    /**
     * Assigned in the static block, so Builder's constructor depends on class initialization
     * having already run.
     */
    private static final NumberFilter zzi;
    /**
     * Volatile, so other threads see the parser built under the lock in dynamicMethod fully built.
     */
    private static volatile MessageParser<NumberFilter> zzj;
    /**
     * Presence bits: 1 comparison type, 2 the flag behind Oooo00O, 4 comparison value, 8 minimum,
     * 16 maximum.
     */
    private int zzc;
    private int zzd;
    private boolean zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";

    public static final class Builder extends GeneratedMessageLite.Builder<NumberFilter, Builder> implements PartProvider {
        public Builder() {
            super(NumberFilter.zzi);
        }

        /**
         * The argument is ignored; this constructor lets dynamicMethod create a builder by passing
         * null.
         */
        public Builder(OooOO0O marker) {
            this();
        }
    }

    public enum ComparisonType implements Identifiable {
        UNKNOWN_COMPARISON_TYPE(0),
        LESS_THAN(1),
        GREATER_THAN(2),
        EQUAL(3),
        BETWEEN(4);

        public static final Bounded<ComparisonType> internalValueMap = new ComparisonTypeValueMap();
        public final int value;

        /**
         * Any number outside 0..4, such as 5 or -1, gives null, which callers must handle.
         */
        public static ComparisonType forNumber(int number) {
            if (number == 0) {
                return UNKNOWN_COMPARISON_TYPE;
            }
            if (number == 1) {
                return LESS_THAN;
            }
            if (number == 2) {
                return GREATER_THAN;
            }
            if (number == 3) {
                return EQUAL;
            }
            if (number != 4) {
                return null;
            }
            return BETWEEN;
        }

        public static EnumVerifier internalGetVerifier() {
            return ComparisonTypeVerifier.INSTANCE;
        }

        ComparisonType(int number) {
            this.value = number;
        }

        @Override // unnamed.Identifiable
        public final int getNumber() {
            return this.value;
        }

        /**
         * Produces a debug form like
         * <com.google.android.gms.internal.measurement.NumberFilter$ComparisonType@1a2b number=2
         * name=GREATER_THAN>, where the hex part is the identity hash.
         */
        public final String toString() {
            StringBuilder sbSubstring = new StringBuilder("<");
            sbSubstring.append(ComparisonType.class.getName());
            sbSubstring.append('@');
            sbSubstring.append(Integer.toHexString(System.identityHashCode(this)));
            sbSubstring.append(" number=");
            sbSubstring.append(this.value);
            sbSubstring.append(" name=");
            sbSubstring.append(name());
            sbSubstring.append('>');
            return sbSubstring.toString();
        }
    }

    static {
        NumberFilter defaultInstance = new NumberFilter();
        zzi = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NumberFilter.class, defaultInstance);
    }

    public final boolean hasComparisonType() {
        return (this.zzc & 1) != 0;
    }

    public final boolean hasComparisonValue() {
        return (this.zzc & 4) != 0;
    }

    public final ComparisonType getComparisonType() {
        // A stored number with no constant, say 9, reads as UNKNOWN_COMPARISON_TYPE rather than
        // null; hasComparisonType still reports whether a value was set.
        ComparisonType comparisonTypeForNumber = ComparisonType.forNumber(this.zzd);
        return comparisonTypeForNumber == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : comparisonTypeForNumber;
    }

    public final boolean Oooo00O() {
        return (this.zzc & 2) != 0;
    }

    /**
     * Reads the flag without checking bit 2, so an unset flag reads as false.
     */
    public final boolean Oooo00o() {
        return this.zze;
    }

    public final String getComparisonValue() {
        return this.zzf;
    }

    public final boolean hasMinComparisonValue() {
        return (this.zzc & 8) != 0;
    }

    public final boolean hasMaxComparisonValue() {
        return (this.zzc & 16) != 0;
    }

    public final String getMinComparisonValue() {
        return this.zzg;
    }

    public final String getMaxComparisonValue() {
        return this.zzh;
    }

    // Performs the generated-message operation selected by op.
    @Override // com.google.android.gms.internal.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op is translated through the OooOO0O.OooO00o table at index op - 1. An op of 0 or less
        // throws ArrayIndexOutOfBoundsException, and a mapped value outside 1..7 throws
        // UnsupportedOperationException.
        switch (OooOO0O.OooO00o[op - 1]) {
            case 1:
                return new NumberFilter();
            case 2:
                return new Builder(null);
            case 3:
                // The third entry carries ComparisonType's verifier into the message info built
                // from the default instance.
                Object[] objectArr = {"", "", ComparisonType.internalGetVerifier(), "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zzi, "", objectArr);
            case 4:
                return zzi;
            case 5:
                MessageParser<NumberFilter> parser = zzj;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside the lock, so at most one parser is ever stored.
                if (parser == null) {
                    synchronized (NumberFilter.class) {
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

    public static NumberFilter Oooo0oo() {
        return zzi;
    }

    public static NumberFilter Oooo() {
        return zzi;
    }
}
