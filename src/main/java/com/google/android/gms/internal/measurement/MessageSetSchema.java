package com.google.android.gms.internal.measurement;

import unnamed.MessageLite;
import unnamed.ExtensionSchema;
import unnamed.FieldSchema;
import unnamed.Serializer;

/**
 * The serializer of a message in the message-set wire format: its unknown fields and extensions
 * are all it holds, read and written through these schemas.
 */
public final class MessageSetSchema<T> implements Serializer<T> {
    final FieldSchema<?, ?> unknownFieldSchema;
    final ExtensionSchema<?> extensionSchema;
    final MessageLite defaultInstance;
    final boolean hasExtensions;

    private MessageSetSchema(FieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    }

    public static <T> MessageSetSchema<T> newSchema(FieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageLite defaultInstance) {
        return new MessageSetSchema<>(unknownFieldSchema, extensionSchema, defaultInstance);
    }
}
