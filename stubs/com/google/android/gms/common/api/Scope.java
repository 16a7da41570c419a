package com.google.android.gms.common.api;

/**
 * Replaces the Play services class of the same name (not served from Maven Central): an OAuth
 * scope, its version and URI, as ScopeCreator reads them from a parcel.
 */
public final class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
