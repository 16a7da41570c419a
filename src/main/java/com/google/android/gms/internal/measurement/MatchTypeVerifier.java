/*
 * Accepts a number only when StringFilter.MatchType.forNumber maps it to a constant, so 0 to 6
 * pass.
 */
package com.google.android.gms.internal.measurement;

import unnamed.EnumVerifier;

public final class MatchTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MatchTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return StringFilter.MatchType.forNumber(i) != null;
    }
}
