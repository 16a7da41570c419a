/*
 * Holds an optional int in zzd, tracked by bit 1 of zzc, and a list of longs in zze. The list can
 * be read by index, as a whole or by its size. The Builder's setIndex and addAllTimestamps copy
 * the instance if it was already built, then call static forwarders. One forwarder sets the int
 * along with its bit. The other appends to the list, first copying it if it is not modifiable. The
 * default instance is registered in the static block, and the parser is created lazily from it.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.LongList;
import unnamed.MessageParser;
import unnamed.PartProvider;

public final class FilterTimestampList extends GeneratedMessageLite<FilterTimestampList, FilterTimestampList.Builder> implements PartProvider {
    private static volatile MessageParser<FilterTimestampList> zzg;
    /**
     * The shared default instance: it seeds every Builder, backs the parser and is registered at
     * class load.
     */
    private static final FilterTimestampList zzf = new FilterTimestampList();
    private int zzc;
    private int zzd;
    private LongList zze = GeneratedMessageLite.emptyLongList();

    public static FilterTimestampList Oooo0oo() {
        return zzf;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<FilterTimestampList> parser;
        // The case number is looked up in o0O0O00.OooO00o at index method - 1, so method 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new FilterTimestampList();
            case 2:
                return new FilterTimestampList.Builder(null);
            case 3:
                // An empty info string makes RawMessageInfo's flags 0, so getSize returns 3 and
                // isEnabled returns false.
                return GeneratedMessageLite.newMessageInfo(zzf, "", new Object[]{"", "", ""});
            case 4:
                return zzf;
            case 5:
                MessageParser<FilterTimestampList> cachedParser = zzg;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (FilterTimestampList.class) {
                    // Read again under the lock so that a parser stored by another thread is
                    // reused, not replaced.
                    parser = zzg;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzf);
                        zzg = parser;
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
     * Returns the element as a primitive long. An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public final long OooOooo(int index) {
        return zze.getLong(index);
    }

    public final boolean Oooo0() {
        // The getter returns 0 when zzd was never set, so this bit separates unset from set to 0.
        return (zzc & 1) != 0;
    }

    public final int Oooo0O0() {
        return zzd;
    }

    public final int Oooo0o() {
        return zze.size();
    }

    public final List<Long> Oooo0o0() {
        return zze;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterTimestampList, FilterTimestampList.Builder> implements PartProvider {
        public Builder() {
            super(FilterTimestampList.Oooo0oo());
        }

        public final FilterTimestampList.Builder setIndex(int value) {
            // Once built, the instance is swapped for a field-by-field copy so the handed-out
            // message stays unchanged.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterTimestampList.Oooo000((FilterTimestampList) instance, value);
            return this;
        }

        public final FilterTimestampList.Builder addAllTimestamps(Iterable<? extends Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterTimestampList.Oooo00O((FilterTimestampList) instance, values);
            return this;
        }

        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static FilterTimestampList.Builder newBuilder() {
        return (FilterTimestampList.Builder) zzf.createBuilder();
    }

    /**
     * These static forwarders are the Builder's route to the instance mutators.
     */
    public static void Oooo000(FilterTimestampList message, int value) {
        message.Oooo0OO(value);
    }

    public static void Oooo00O(FilterTimestampList message, Iterable values) {
        message.Oooo00o(values);
    }

    public final void Oooo0OO(int value) {
        // The bit is only ever OR-ed in, so it stays set after any later write.
        zzc |= 1;
        this.zzd = value;
    }

    public final void Oooo00o(Iterable<? extends Long> values) {
        LongList list = this.zze;
        // The list starts as the shared empty list, or may still be shared with a built message,
        // so it is replaced by a copy first. The copy's capacity is the larger of 10 and twice the
        // size: 0 elements give 10, and 7 give 14.
        if (!list.isModifiable()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zze);
    }

    static {
        // The static field initializers have already set zzf when this block runs.
        GeneratedMessageLite.registerDefaultInstance(FilterTimestampList.class, zzf);
    }
}
