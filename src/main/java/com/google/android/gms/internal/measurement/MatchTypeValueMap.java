package com.google.android.gms.internal.measurement;

import unnamed.Bounded;

// Number-to-value map for StringFilter.MatchType.
public final class MatchTypeValueMap implements Bounded<StringFilter.MatchType> {
}
