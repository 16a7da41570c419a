package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

public final class OooOOO0 implements EnumVerifier {
    public static final EnumVerifier OooO00o_4 = new OooOOO0();

    @Override
    public final boolean isInRange(int i) {
        return OooO0o.OooO00o.OooO0o0(i) != null;
    }
}
