/*
 * Holds a protobuf-lite message whose only field is a repeated list of o0ooOOo items. Items are
 * appended by Oooo00o, which copies a frozen list before writing, and the Builder reaches it
 * through a static forwarder after copyOnWrite. dynamicMethod returns instances, builders, schema
 * info, the default zzd or the lazily made parser zze.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.PartProvider;
import unnamed.MessageParser;
import unnamed.SliceableList;

public final class o00oO0o extends GeneratedMessageLite<
        o00oO0o,
        o00oO0o.Builder> implements PartProvider {

    /**
     * Begins as the shared empty list, and Oooo00o replaces it with a mutable copy while it is
     * frozen.
     */
    private SliceableList<o0ooOOo> zzc = GeneratedMessageLite.emptyProtobufList();

    public final List<o0ooOOo> Oooo000() {
        return zzc;
    }

    public final o0ooOOo OooOooo(int index) {
        return zzc.get(index);
    }

    /**
     * Null items fail at getClass() before the list changes.
     */
    public final void Oooo00o(o0ooOOo items) {
        items.getClass();
        SliceableList<o0ooOOo> tmp = zzc;
        // A frozen list, such as the shared empty one, is copied before the add, so it is never
        // written in place.
        if (tmp.isFrozen()) {
            zzc = GeneratedMessageLite.mutableCopy(tmp);
        }
        zzc.add(items);
    }


    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1: {
                return new o00oO0o();
            }
            case 2: {
                return new o00oO0o.Builder(null);
            }
            // Schema info is the default instance, an info string and objects naming o0ooOOo.class
            // as the list's element type.
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        o0ooOOo.class,
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(zzd, info, objects);
            }
            case 4: {
                return zzd;
            }
            case 5: {
                // The parser is built once under the class lock, and the volatile zze lets later
                // calls skip the lock.
                MessageParser<o00oO0o> parser = zze;
                if (parser == null) {
                    synchronized (o00oO0o.class) {
                        parser = zze;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<o00oO0o>(zzd);
                            zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Default instance returned by case 4 and by Oooo0O0, and used to seed each Builder.
     */
    private static final o00oO0o zzd;

    static {
        o00oO0o defaultInstance = new o00oO0o();
        zzd = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00oO0o.class, defaultInstance);
    }

    public static o00oO0o Oooo0O0() {
        return zzd;
    }

    public static o00oO0o.Builder Oooo0() {
        return (o00oO0o.Builder) zzd.createBuilder();
    }

    private static volatile MessageParser<o00oO0o> zze;

    public static void Oooo00O(
            o00oO0o builder,
            o0ooOOo value) {
        builder.Oooo00o(value);
    }

    /**
     * Builder for {@link o00oO0o message}.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<o00oO0o, o00oO0o.Builder> implements PartProvider {

        public Builder() {
            super(zzd);
        }

        public final o0ooOOo OooOo(int index) {
            return ((o00oO0o) instance).OooOooo(index);
        }

        /**
         * Adds the nested builder's buildPartial result, copying the message first if this builder
         * was already built.
         */
        public final o00oO0o.Builder OooOo0o(
                o0ooOOo.Builder builderForValue) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            o00oO0o.Oooo00O((o00oO0o) instance, (o0ooOOo) (GeneratedMessageLite) builderForValue.buildPartial());
            return this;
        }

        /**
         * Called by dynamicMethod case 2 with null; the argument is unused.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }
}
