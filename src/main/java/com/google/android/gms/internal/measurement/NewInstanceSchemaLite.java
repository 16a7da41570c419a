package com.google.android.gms.internal.measurement;

import unnamed.Schema;

/** Makes new instances of lite messages through their "new instance" operation. */
public final class NewInstanceSchemaLite implements Schema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite<?, ?>) defaultInstance).dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }
}
