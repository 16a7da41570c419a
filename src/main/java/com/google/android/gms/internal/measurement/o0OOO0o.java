/*
 * Defines a message type with an int field that starts at 1 and a repeated list of o00Ooo items,
 * plus a two-valued numbered enum. dynamicMethod uses the o0O0O00 table to create instances and
 * builders, return the shared default instance and hand out one lazily made parser. The Builder
 * appends items by building each one partially and passing it to Oooo00O, which copies a frozen
 * list before adding.
 */
package com.google.android.gms.internal.measurement;

import unnamed.Bounded;
import unnamed.EnumVerifier;
import unnamed.Identifiable;
import unnamed.MessageParser;
import unnamed.PartProvider;
import unnamed.SliceableList;

public final class o0OOO0o extends GeneratedMessageLite<o0OOO0o, o0OOO0o.Builder> implements PartProvider {
    /**
     * The field is volatile, so the double-checked locking in case 5 publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser<o0OOO0o> zzg;
    /**
     * The shared default instance is returned by Oooo00o and case 4, and is the prototype every
     * Builder starts from.
     */
    private static final o0OOO0o zzf = new o0OOO0o();
    private int zzc;
    private int zzd = 1;
    /**
     * The list starts as the shared empty list, which Oooo000 copies before the first add because
     * that list is frozen.
     */
    private SliceableList<o00Ooo> zze = GeneratedMessageLite.emptyProtobufList();

    public enum OooO00o implements Identifiable {
        RADS(1),
        PROVISIONING(2);

        public static final Bounded<o0OOO0o.OooO00o> o00OoOoo = new o000000();
        public final int o00OoOOo;

        @Override
        public final int getNumber() {
            return this.o00OoOOo;
        }

        @Override
        public final String toString() {
            // The output has the form <class@hexhash number=1 name=RADS>.
            StringBuilder sb = new StringBuilder("<");
            sb.append(o0OOO0o.OooO00o.class.getName());
            sb.append("@");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.o00OoOOo);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        OooO00o(int value) {
            this.o00OoOOo = value;
        }

        /**
         * Returns RADS for 1 and PROVISIONING for 2. Any other number, including 0 and negative
         * values, gives null.
         */
        public static o0OOO0o.OooO00o OooO0o0(int value) {
            if (value == 1) {
                return RADS;
            }
            if (value != 2) {
                return null;
            }
            return PROVISIONING;
        }

        public static EnumVerifier OooO0oO() {
            return o000OOo.OooO00o_4;
        }
    }

    public static o0OOO0o Oooo00o() {
        return zzf;
    }

    // Dispatches the generated-message operations by their case number.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        MessageParser<o0OOO0o> parser;
        // A kind whose table slot was never set reads 0, falls to the default branch and throws.
        switch (o0O0O00.OooO00o[method - 1]) {
            case 1:
                return new o0OOO0o();
            case 2:
                return new o0OOO0o.Builder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(zzf, "", new Object[]{"", "", o0OOO0o.OooO00o.OooO0oO(), "", o00Ooo.class});
            case 4:
                return zzf;
            case 5:
                // The fast path reads the cached parser without locking. The recheck inside the
                // lock ensures that only one parser is ever stored.
                MessageParser<o0OOO0o> cachedParser = zzg;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (o0OOO0o.class) {
                    parser = zzg;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(zzf);
                        zzg = parser;
                    }
                }
                return parser;
            case 6:
                // Case 6 always reports the message as initialized. Case 7 ignores its argument
                // and returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<o0OOO0o, o0OOO0o.Builder> implements PartProvider {
        public Builder() {
            super(o0OOO0o.Oooo00o());
        }

        public final o0OOO0o.Builder OooOo0o(o00Ooo.Builder itemBuilder) {
            // After a build, the instance may be shared with the built message, so it is copied
            // before being changed.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // buildPartial skips the initialization check on the item before the item is appended.
            o0OOO0o.Oooo00O((o0OOO0o) instance, (o00Ooo) ((GeneratedMessageLite) itemBuilder.buildPartial()));
            return this;
        }

        /**
         * The argument is ignored. This constructor exists only so that case 2 can call it with
         * null.
         */
        public Builder(o0O0O00 ignored) {
            this();
        }
    }

    public static o0OOO0o.Builder OooOooo() {
        return (o0OOO0o.Builder) zzf.createBuilder();
    }

    public static void Oooo00O(o0OOO0o message, o00Ooo item) {
        message.Oooo000(item);
    }

    public final void Oooo000(o00Ooo item) {
        // Calling getClass throws a NullPointerException for a null item before the list is
        // touched.
        item.getClass();
        SliceableList<o00Ooo> list = this.zze;
        if (list.isFrozen()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
        this.zze.add(item);
    }

    static {
        // Registering the default instance at class load makes it available by class before any
        // parsing.
        GeneratedMessageLite.registerDefaultInstance(o0OOO0o.class, zzf);
    }
}
