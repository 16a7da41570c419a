package com.google.android.gms.internal.measurement;

import unnamed.Bounded;

// Number-to-value map for NumberFilter.ComparisonType.
public final class ComparisonTypeValueMap implements Bounded<NumberFilter.ComparisonType> {
}
