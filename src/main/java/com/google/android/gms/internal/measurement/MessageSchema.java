package com.google.android.gms.internal.measurement;

import unnamed.ExtensionSchema;
import unnamed.FieldSchema;
import unnamed.MemoryAccessor;
import unnamed.Metrics2;
import unnamed.Schema;
import unnamed.Serializer;
import unnamed.TypeHandler;

/**
 * The serializer of one message type, made of the parts the schema factory picks for it: the
 * message's layout, the schema making new instances, the list-field accessor, the unknown-field
 * and extension schemas (null where the type has none) and the map-field handler.
 */
public final class MessageSchema<T> implements Serializer<T> {
    final Class<T> messageType;
    final Metrics2 messageInfo;
    final Schema newInstanceSchema;
    final MemoryAccessor listFieldSchema;
    final FieldSchema<?, ?> unknownFieldSchema;
    final ExtensionSchema<?> extensionSchema;
    final TypeHandler mapFieldSchema;

    private MessageSchema(Class<T> messageType, Metrics2 messageInfo, Schema newInstanceSchema, MemoryAccessor listFieldSchema,
                   FieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, TypeHandler mapFieldSchema) {
        this.messageType = messageType;
        this.messageInfo = messageInfo;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    public static <T> MessageSchema<T> newSchema(Class<T> messageType, Metrics2 messageInfo, Schema newInstanceSchema,
                                         MemoryAccessor listFieldSchema, FieldSchema<?, ?> unknownFieldSchema,
                                         ExtensionSchema<?> extensionSchema, TypeHandler mapFieldSchema) {
        return new MessageSchema<>(messageType, messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                extensionSchema, mapFieldSchema);
    }
}
