package com.google.android.gms.internal.measurement;

import unnamed.Bounded;

// Number-to-value map for OooO0o.OooO00o.
public final class OooOOO implements Bounded<OooO0o.OooO00o> {
}
