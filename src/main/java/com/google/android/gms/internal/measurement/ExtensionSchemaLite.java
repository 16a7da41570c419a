/*
 * Adapts GeneratedMessageLite extendable messages to ExtensionSchema. It reads a message's
 * extension FieldSet and gets a mutable one through ensureExtensionsAreMutable. It freezes the set
 * with makeImmutable and finds extensions in an ExtensionRegistryLite by default instance and
 * field number. Each Object argument is cast to ExtendableMessage, so any other message type
 * throws ClassCastException.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

import unnamed.MessageLite;
import unnamed.FieldSet;
import unnamed.ExtensionSchema;
import unnamed.WriteContext;

public final class ExtensionSchemaLite extends ExtensionSchema<GeneratedMessageLite.ExtensionDescriptor> {

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensions(Object message) {
        return ((GeneratedMessageLite.ExtendableMessage) message).extensions;
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getMutableExtensions(Object message) {
        return ((GeneratedMessageLite.ExtendableMessage) message).ensureExtensionsAreMutable();
    }

    @Override
    public final void makeImmutable(Object message) {
        getExtensions(message).makeImmutable();
    }

    @Override
    public final boolean hasExtensions(MessageLite defaultInstance) {
        // Decided by type alone: only ExtendableMessage default instances count, and no extension
        // set is inspected.
        return defaultInstance instanceof GeneratedMessageLite.ExtendableMessage;
    }

    @Override
    public final int extensionNumber(Map.Entry<?, ?> extension) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtension(WriteContext writer, Map.Entry<?, ?> extension) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object findExtensionByNumber(
            ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int number) {
        // The registry looks up the pair of default instance and number; a pair that was never
        // registered gives null.
        return
                extensionRegistry.findLiteExtensionByNumber(
                        defaultInstance, number);
    }

}
