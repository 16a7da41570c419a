package com.google.android.gms.internal.measurement;

import java.util.Map;

import unnamed.Delta;
import unnamed.FieldSet;
import unnamed.MessageSchema;
import unnamed.WriteContext;

public final class o0000oo extends MessageSchema<o0000O0.OooO0OO> {

    @Override
    public final FieldSet<o0000O0.OooO0OO> OooO0OO(Object message) {
        return ((o0000O0.OooO0o) message).zzc;
    }

    @Override
    public final FieldSet<o0000O0.OooO0OO> OooO0o(Object message) {
        return ((o0000O0.OooO0o) message).OooOooo();
    }

    @Override
    public final void OooO0oO(Object message) {
        OooO0OO(message).makeImmutable();
    }

    @Override
    public final boolean OooO0o0(Delta defaultInstance) {
        return defaultInstance instanceof o0000O0.OooO0o;
    }

    @Override
    public final int OooO00o(Map.Entry<?, ?> extension) {
        o0000O0.OooO0OO descriptor = (o0000O0.OooO0OO) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void OooO0Oo(WriteContext writer, Map.Entry<?, ?> extension) {
        o0000O0.OooO0OO descriptor = (o0000O0.OooO0OO) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object OooO0O0(
            o0000O00 extensionRegistry, Delta defaultInstance, int number) {
        return
                extensionRegistry.OooO0O0(
                        defaultInstance, number);
    }

}
