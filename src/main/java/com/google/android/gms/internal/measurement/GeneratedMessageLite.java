package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import unnamed.ByteSequence;
import unnamed.CodedBuilder;
import unnamed.Codes;
import unnamed.MessageLite;
import unnamed.FieldSet;
import unnamed.LongList;
import unnamed.MessageParser;
import unnamed.Metrics2;
import unnamed.PartProvider;
import unnamed.SliceableList;
import unnamed.UnknownFieldSet;

/**
 * Base of the generated lite messages. Each message answers the operations of
 * {@link MethodToInvoke} through dynamicMethod; a builder edits a private copy of its message, made
 * on the first change after a build. Copies are made field by field; lists are frozen when a
 * message is built.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageLite.Builder<MessageType, BuilderType>>
        implements PartProvider, MessageLite {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    /** The fields read that the message's layout does not name. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    /** The message-specific operation: op is one of MethodToInvoke's values. */
    public abstract Object dynamicMethod(int op, Object arg0, Object arg1);

    /** The operations of dynamicMethod. */
    public static final class MethodToInvoke {
        public static final int GET_MEMOIZED_IS_INITIALIZED = 1; // memoized is-initialized
        public static final int SET_MEMOIZED_IS_INITIALIZED = 2; // set memoized is-initialized
        public static final int BUILD_MESSAGE_INFO = 3; // message info
        public static final int NEW_MUTABLE_INSTANCE = 4; // new instance
        public static final int NEW_BUILDER = 5; // new builder
        public static final int GET_DEFAULT_INSTANCE = 6; // default instance
        public static final int GET_PARSER = 7; // parser

        /** The syntax code of proto3 messages, as RawMessageInfo.getSize() gives it. */
        public static final int PROTO3_SYNTAX = 3;

        public static int[] values() {
            return new int[]{GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
        }
    }

    /** Registers a message class's default instance. */
    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** The message's field layout: the info string and the objects it names. */
    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    /**
     * The layout of a message: its default instance, the info string and the objects it names. The
     * info string's first character holds the flags: bit 0 proto2 syntax, bit 1 message-set format.
     */
    static final class RawMessageInfo implements Metrics2 {
        private final MessageLite defaultInstance;
        final String info;
        final Object[] objects;
        private final int flags;

        RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
            this.flags = info.isEmpty() ? 0 : info.charAt(0);
        }

        /** The syntax: 2 or 3. */
        @Override
        public int getSize() {
            return (flags & 1) == 1 ? 2 : 3;
        }

        /** Whether the message uses the message-set wire format. */
        @Override
        public boolean isEnabled() {
            return (flags & 2) == 2;
        }

        @Override
        public MessageLite getSource() {
            return defaultInstance;
        }
    }

    /** A new builder for this message's type. */
    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    /**
     * The serialized size: the fields the layout names (its info strings stand empty here, so
     * none) and the unknown fields.
     */
    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(Codes out) throws IOException {
        unknownFields.writeTo(out);
    }

    @Override
    public ByteSequence toByteString() {
        try {
            CodedBuilder out = ByteSequence.newCodedBuilder(getSerializedSize());
            writeTo(out.getCodedOutput());
            return out.build();
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a ByteString threw an IOException (should never happen).", e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageLite getPart() {
        return (MessageLite) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
    }

    /** An empty list that is frozen: callers copy it (mutableCopy) before adding. */
    public static <E> SliceableList<E> emptyProtobufList() {
        return FreezableList.EMPTY.cast();
    }

    public static <E> SliceableList<E> mutableCopy(SliceableList<E> list) {
        FreezableList<E> copy = new FreezableList<>(Math.max(10, list.size() * 2));
        copy.addAll(list);
        return copy;
    }

    public static LongList emptyLongList() {
        return LongArrayList.EMPTY;
    }

    public static LongList mutableCopy(LongList list) {
        LongArrayList copy = new LongArrayList(Math.max(10, list.size() * 2));
        copy.addAll(list);
        return copy;
    }

    /** Shallow copy of every instance field, from one message to another of the same class. */
    static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Freezes the message's lists, so a built message no longer changes. */
    static void freezeLists(Object message) {
        for (Field f : message.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !SliceableList.class.isAssignableFrom(f.getType())) {
                continue;
            }
            try {
                f.setAccessible(true);
                Object list = f.get(message);
                if (list != null) {
                    ((SliceableList<?>) list).compact();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The builder: instance is the message being built, isBuilt is set once it was built. */
    public abstract static class Builder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
            implements PartProvider {
        private final MessageType defaultInstance;
        public MessageType instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (MessageType) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            this.isBuilt = false;
        }

        /** Replaces the message being built by a copy, so the built one stays as it was. */
        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            MessageType copy = (MessageType) instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            copyFields(instance, copy);
            if (copy instanceof ExtendableMessage) {
                ExtendableMessage<?, ?> ext = (ExtendableMessage<?, ?>) copy;
                ext.extensions = ext.extensions.copy();
            }
            instance = copy;
        }

        /** Builds: freezes the message's lists and hands it out. */
        public MessageType buildPartial() {
            if (!isBuilt) {
                freezeLists(instance);
                isBuilt = true;
            }
            return instance;
        }

        @Override
        public boolean isDirty() {
            return !isBuilt;
        }

        @Override
        public MessageLite getPart() {
            return defaultInstance;
        }
    }

    /** Describes one extension field: the key of an extendable message's extension set. */
    public static final class ExtensionDescriptor {
    }

    /** A message that can carry extensions, held in zzc. */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
            extends GeneratedMessageLite<MessageType, BuilderType> {
        public FieldSet<ExtensionDescriptor> extensions = new FieldSet<>();

        /** The extensions, copied first when frozen so they can be changed. */
        public final FieldSet<ExtensionDescriptor> ensureExtensionsAreMutable() {
            if (extensions.isImmutable()) {
                extensions = extensions.copy();
            }
            return extensions;
        }
    }

    /** The parser of one message type. */
    public static final class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A list of elements that can be frozen. */
    static class FreezableList<E> extends ArrayList<E> implements SliceableList<E> {
        static final FreezableList<Object> EMPTY = new FreezableList<>(0);

        static {
            EMPTY.compact();
        }

        private boolean frozen;

        FreezableList(int capacity) {
            super(capacity);
        }

        @SuppressWarnings("unchecked")
        <T> SliceableList<T> cast() {
            return (SliceableList<T>) this;
        }

        @Override
        public boolean isFrozen() {
            return frozen;
        }

        @Override
        public SliceableList<E> dropAt(int capacity) {
            FreezableList<E> copy = new FreezableList<>(Math.max(capacity, size()));
            copy.addAll(this);
            return copy;
        }

        @Override
        public void compact() {
            frozen = true;
        }

        private void check() {
            if (frozen) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean add(E e) {
            check();
            return super.add(e);
        }

        @Override
        public void add(int index, E e) {
            check();
            super.add(index, e);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            check();
            return super.addAll(c);
        }

        @Override
        public E set(int index, E e) {
            check();
            return super.set(index, e);
        }

        @Override
        public E remove(int index) {
            check();
            return super.remove(index);
        }

        @Override
        public void clear() {
            check();
            super.clear();
        }
    }

    /** A frozen-able list of longs. */
    static final class LongArrayList extends FreezableList<Long> implements LongList {
        static final LongArrayList EMPTY = new LongArrayList(0);

        static {
            EMPTY.compact();
        }

        LongArrayList(int capacity) {
            super(capacity);
        }

        @Override
        public long getLong(int index) {
            return get(index);
        }
    }
}
