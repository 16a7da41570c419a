package com.google.android.gms.internal.measurement;

import unnamed.Schema;

/** Makes new instances of lite messages through their "new instance" operation. */
public final class o0000OO0 implements Schema {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((o0000O0<?, ?>) defaultInstance).OooOOoo(o0000O0.OooO.OooO0Oo, null, null);
    }
}
