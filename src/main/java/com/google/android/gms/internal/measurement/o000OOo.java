/*
 * Reports a raw int as in range when o0O0O00-style lookup o0OOO0o.OooO00o.OooO0o0 returns non-null
 * for it; OooO00o_4 holds one shared instance.
 */
package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

public final class o000OOo implements EnumVerifier {
    public static final EnumVerifier OooO00o_4 = new o000OOo();

    @Override
    public final boolean isInRange(int rawValue) {
        return o0OOO0o.OooO00o.OooO0o0(rawValue) != null;
    }
}
