package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

public final class Oooo0 implements EnumVerifier {
    public static final EnumVerifier OooO00o = new Oooo0();

    @Override
    public final boolean isInRange(int i) {
        return OooOO0.OooO0O0.OooO0o0(i) != null;
    }
}
