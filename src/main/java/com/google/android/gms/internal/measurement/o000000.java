package com.google.android.gms.internal.measurement;

import unnamed.Bounded;

// Number-to-value map for o0OOO0o.OooO00o.
public final class o000000 implements Bounded<o0OOO0o.OooO00o> {
}
