package com.google.android.gms.internal.measurement;

import java.util.Map;

import unnamed.MessageLite;
import unnamed.FieldSet;
import unnamed.ExtensionSchema;
import unnamed.WriteContext;

public final class ExtensionSchemaLite extends ExtensionSchema<GeneratedMessageLite.ExtensionDescriptor> {

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> OooO0OO(Object message) {
        return ((GeneratedMessageLite.ExtendableMessage) message).zzc;
    }

    @Override
    public final FieldSet<GeneratedMessageLite.ExtensionDescriptor> OooO0o(Object message) {
        return ((GeneratedMessageLite.ExtendableMessage) message).OooOooo();
    }

    @Override
    public final void OooO0oO(Object message) {
        OooO0OO(message).makeImmutable();
    }

    @Override
    public final boolean OooO0o0(MessageLite defaultInstance) {
        return defaultInstance instanceof GeneratedMessageLite.ExtendableMessage;
    }

    @Override
    public final int OooO00o(Map.Entry<?, ?> extension) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void OooO0Oo(WriteContext writer, Map.Entry<?, ?> extension) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object OooO0O0(
            ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int number) {
        return
                extensionRegistry.findLiteExtensionByNumber(
                        defaultInstance, number);
    }

}
