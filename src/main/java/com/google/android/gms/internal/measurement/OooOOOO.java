package com.google.android.gms.internal.measurement;

import unnamed.Bounded;

// Number-to-value map for OooOO0.OooO0O0.
public final class OooOOOO implements Bounded<OooOO0.OooO0O0> {
}
