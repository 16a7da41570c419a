/*
 * Accepts a number exactly when NumberFilter.ComparisonType.forNumber maps it; INSTANCE is the
 * shared verifier.
 */
package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

public final class ComparisonTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ComparisonTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return NumberFilter.ComparisonType.forNumber(i) != null;
    }
}
