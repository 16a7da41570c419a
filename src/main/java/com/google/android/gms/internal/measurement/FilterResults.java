/*
 * Holds four repeated fields: two lists of longs (zzc, zzd), a list of FilterTimestamp (zze) and a
 * list of FilterTimestampList (zzf). Read accessors return them, and a Builder changes them
 * through static forwarders on the message. Before each edit, the Builder calls copyOnWrite if
 * isBuilt is set, so a message already handed out by buildPartial keeps its contents. copyOnWrite
 * copies fields shallowly, so the message-side mutators then replace a frozen or unmodifiable list
 * with a copy before changing it.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.LongList;
import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class FilterResults extends GeneratedMessageLite<FilterResults, FilterResults.Builder> implements PartProvider {
    /**
     * The parser is created on the first request through case 5 and then cached. The field is
     * volatile so that the check outside the lock sees a parser fully built by another thread.
     */
    private static volatile MessageParser<FilterResults> zzh;
    /**
     * This shared default instance is returned by both static getters and by case 4. The parser is
     * built from it, and the static block at the end registers it.
     */
    private static final FilterResults zzg = new FilterResults();
    private LongList zzc = GeneratedMessageLite.emptyLongList();
    private LongList zzd = GeneratedMessageLite.emptyLongList();
    /**
     * Both message lists start as the frozen shared empty list. Oooooo and OoooooO swap in a copy
     * before the first change.
     */
    private SliceableList<FilterTimestamp> zze = GeneratedMessageLite.emptyProtobufList();
    private SliceableList<FilterTimestampList> zzf = GeneratedMessageLite.emptyProtobufList();

    public static FilterResults OooooO0() {
        return zzg;
    }

    public static FilterResults OooooOO() {
        return zzg;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<FilterResults> parser;
        // The case number is read from the array o0O0O00.OooO00o at index method - 1, so method 0
        // gives index -1 and throws ArrayIndexOutOfBoundsException.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new FilterResults();
            case 2:
                return new FilterResults.Builder(null);
            case 3:
                // Because the info string is empty, RawMessageInfo takes its flags as 0, so its
                // getSize returns 3 and isEnabled returns false.
                return GeneratedMessageLite.newMessageInfo(zzg, "", new Object[]{"", "", "", FilterTimestamp.class, "", FilterTimestampList.class});
            case 4:
                return zzg;
            case 5:
                MessageParser<FilterResults> cachedParser = zzh;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (FilterResults.class) {
                    // The second read inside the lock catches a parser stored by another thread
                    // between the first check and the lock, so only one parser is ever stored.
                    parser = zzh;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzg);
                        zzh = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any table value outside 1 to 7 ends here.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final FilterTimestamp OooOooo(int index) {
        return zze.get(index);
    }

    /**
     * Returns the field's list itself, not a copy; Oooo0OO reports its size.
     */
    public final List<Long> Oooo000() {
        return zzc;
    }

    public final int Oooo0OO() {
        return zzc.size();
    }

    public final FilterTimestampList Oooo0o0(int index) {
        return zzf.get(index);
    }

    public final int OoooO() {
        return zzd.size();
    }

    public final List<Long> OoooO00() {
        return zzd;
    }

    public final List<FilterTimestamp> OoooOOo() {
        return zze;
    }

    public final int OoooOoO() {
        return zze.size();
    }

    public final List<FilterTimestampList> OoooOoo() {
        return zzf;
    }

    public final int Ooooo00() {
        return zzf.size();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterResults, FilterResults.Builder> implements PartProvider {
        public final FilterResults.Builder OooOo(int index) {
            // The instance that buildPartial handed out must stay as it was, so the builder swaps
            // in a field-by-field copy and clears isBuilt. Later edits skip the copy until the
            // next build.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Removes the element at index from zze. An index outside 0 to size-1 throws
            // IndexOutOfBoundsException from the list.
            FilterResults.Oooo00o((FilterResults) instance, index);
            return this;
        }

        public final FilterResults.Builder OooOo0o() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // zzc is reset to the shared empty list rather than cleared in place, so a list the
            // copy still shares with a built message is left intact.
            FilterResults.Oooo00O((FilterResults) instance);
            return this;
        }

        public final FilterResults.Builder addAllFlags(Iterable<? extends Long> iterable) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.Oooo0((FilterResults) instance, iterable);
            return this;
        }

        public final FilterResults.Builder OooOoOO() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.Oooo0o((FilterResults) instance);
            return this;
        }

        public final FilterResults.Builder addAllValues(Iterable<? extends Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.Oooo0oo((FilterResults) instance, values);
            return this;
        }

        public final FilterResults.Builder OooOoo0(int index) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.Oooo0oO((FilterResults) instance, index);
            return this;
        }

        public final FilterResults.Builder addAllTimestamps(Iterable<? extends FilterTimestamp> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.OoooO0((FilterResults) instance, values);
            return this;
        }

        public final FilterResults.Builder addAllTimestampLists(Iterable<? extends FilterTimestampList> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            FilterResults.o000oOoO((FilterResults) instance, values);
            return this;
        }

        public Builder() {
            super(FilterResults.OooooOO());
        }

        /**
         * Delegates to the no-argument constructor; case 2 of dynamicMethod calls it with null.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static FilterResults.Builder newBuilder() {
        // createBuilder asks zzg's dynamicMethod for a builder, and that builder's constructor is
        // seeded with zzg.
        return (FilterResults.Builder) zzg.createBuilder();
    }

    /**
     * Each static forwarder lets the Builder change the instance it holds by calling the matching
     * instance mutator.
     */
    public static void Oooo00o(FilterResults message, int index) {
        message.OoooOO0(index);
    }

    public static void OoooO0(FilterResults message, Iterable values) {
        message.OoooO0O(values);
    }

    public static void Oooo00O(FilterResults message) {
        message.OooooOo();
    }

    public static void Oooo0(FilterResults message, Iterable values) {
        message.Oooo0O0(values);
    }

    public static void Oooo0o(FilterResults message) {
        message.Oooooo0();
    }

    public static void Oooo0oo(FilterResults message, Iterable values) {
        message.Oooo(values);
    }

    public static void o000oOoO(FilterResults message, Iterable values) {
        message.OoooOOO(values);
    }

    public static void Oooo0oO(FilterResults message, int index) {
        message.OoooOo0(index);
    }

    public final void OoooOO0(int index) {
        Oooooo();
        // Oooooo must run first, because removing from a frozen list throws
        // UnsupportedOperationException.
        zze.remove(index);
    }

    public final void OoooO0O(Iterable<? extends FilterTimestamp> values) {
        Oooooo();
        AbstractMessageLite.addAll(values, zze);
    }

    public final void OooooOo() {
        zzc = GeneratedMessageLite.emptyLongList();
    }

    public final void Oooo0O0(Iterable<? extends Long> values) {
        LongList list = this.zzc;
        // The list may be the shared empty one or one still shared with a built message. If so, it
        // is replaced by a copy whose capacity is the larger of 10 and twice its size: 3 elements
        // give 10, and 8 give 16.
        if (!list.isModifiable()) {
            this.zzc = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zzc);
    }

    public final void Oooooo0() {
        // Same reset as OooooOo, applied to zzd.
        zzd = GeneratedMessageLite.emptyLongList();
    }

    public final void Oooo(Iterable<? extends Long> values) {
        LongList list = this.zzd;
        if (!list.isModifiable()) {
            this.zzd = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, this.zzd);
    }

    public final void OoooOOO(Iterable<? extends FilterTimestampList> values) {
        OoooooO();
        AbstractMessageLite.addAll(values, zzf);
    }

    public final void OoooOo0(int index) {
        OoooooO();
        zzf.remove(index);
    }

    // Replaces the shared list with a modifiable copy before it is changed.
    public final void Oooooo() {
        SliceableList<FilterTimestamp> list = this.zze;
        // Only a frozen list is copied. A list already copied is changed in place, so repeated
        // edits between builds copy it only once.
        if (list.isFrozen()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Replaces the shared list with a modifiable copy before it is changed.
    public final void OoooooO() {
        SliceableList<FilterTimestampList> list = this.zzf;
        if (list.isFrozen()) {
            this.zzf = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        // Static field initializers run before this block, so zzg is already set when it is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(FilterResults.class, zzg);
    }
}
