package com.google.android.gms.internal.measurement;

import java.util.Map;

import unnamed.Delta;
import unnamed.FieldSet;
import unnamed.ExtensionSchema;
import unnamed.WriteContext;

public final class o0000oo extends ExtensionSchema<o0000O0.OooO0OO_2> {

    @Override
    public final FieldSet<o0000O0.OooO0OO_2> OooO0OO(Object message) {
        return ((o0000O0.OooO0o_2) message).zzc;
    }

    @Override
    public final FieldSet<o0000O0.OooO0OO_2> OooO0o(Object message) {
        return ((o0000O0.OooO0o_2) message).OooOooo();
    }

    @Override
    public final void OooO0oO(Object message) {
        OooO0OO(message).makeImmutable();
    }

    @Override
    public final boolean OooO0o0(Delta defaultInstance) {
        return defaultInstance instanceof o0000O0.OooO0o_2;
    }

    @Override
    public final int OooO00o(Map.Entry<?, ?> extension) {
        o0000O0.OooO0OO_2 descriptor = (o0000O0.OooO0OO_2) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void OooO0Oo(WriteContext writer, Map.Entry<?, ?> extension) {
        o0000O0.OooO0OO_2 descriptor = (o0000O0.OooO0OO_2) extension.getKey();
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
